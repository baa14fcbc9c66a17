package app.text;

public class StringDecoder {
}
