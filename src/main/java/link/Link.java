package link;

public class Link {
}
