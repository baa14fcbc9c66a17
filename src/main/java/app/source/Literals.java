package app.source;

/**
 * Hidden-string decoder of the first commit, missing here: passes its input through without
 * decoding (a number as its decimal digits).
 */
public class Literals {
    public static String get(long key) {
        return String.valueOf(key);
    }
}
