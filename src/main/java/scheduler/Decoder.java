package scheduler;

/**
 * Hidden-string decoder of the first commit, missing here: it passes its input through without
 * decoding (a number as its decimal digits, bytes as UTF-8 text).
 */
public class Decoder {
    public static String decode(long key) {
        return String.valueOf(key);
    }
}
