package app.core2;

public class StringCodec {
}
