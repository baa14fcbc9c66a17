package app.text;

/**
 * Hidden-string decoder of the first commit, missing here: passes its input through without
 * decoding.
 */
public class StringDecoder {
    public static String decode(String text) {
        return text;
    }
}
