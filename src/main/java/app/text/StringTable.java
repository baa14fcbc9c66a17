package app.text;

/**
 * Hidden-string decoder stand-in: it passes its input through without
 * decoding (a number as its decimal digits, bytes as UTF-8 text).
 */
public class StringTable {
    public static String decode(String text) {
        return text;
    }
}
