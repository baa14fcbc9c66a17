package channel;

public class Link {
}
