package channel;

public class Codec {
}
