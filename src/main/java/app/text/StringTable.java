package app.text;

/**
 * Hidden-string decoder stand-in: it passes its input through without
 * decoding.
 */
public class StringTable {
    public static String decode(String text) {
        return text;
    }
}
