package app.text;

/**
 * Hidden-string decoder stand-in: passes its input through without
 * decoding.
 */
public class StringDecoder {
    public static String decode(String text) {
        return text;
    }
}
