package scheduler;

/**
 * Hidden-string decoder stand-in: it passes its input through without
 * decoding (a number as its decimal digits, bytes as UTF-8 text).
 */
public class Decoder {
    public static String decode(long key) {
        return String.valueOf(key);
    }
}
