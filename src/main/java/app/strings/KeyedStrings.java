package app.strings;

/**
 * Hidden-string decoder stand-in: it passes its input through without
 * decoding (a number as its decimal digits).
 */
public class KeyedStrings {
    public static String lookup(long key) {
        return String.valueOf(key);
    }
}
