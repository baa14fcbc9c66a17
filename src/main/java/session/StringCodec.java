package session;

public class StringCodec {
}
