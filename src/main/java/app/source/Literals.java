package app.source;

/**
 * Hidden-string decoder stand-in: passes its input through without
 * decoding (a number as its decimal digits).
 */
public class Literals {
    public static String get(long key) {
        return String.valueOf(key);
    }
}
