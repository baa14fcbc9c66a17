package fragments;

public class StringDecoder {
}
