package app.text;

public class StringCodec {
}
