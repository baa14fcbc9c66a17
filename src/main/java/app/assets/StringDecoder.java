package app.assets;

public class StringDecoder {
}
