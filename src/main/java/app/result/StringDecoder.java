package app.result;

public class StringDecoder {
}
