package scheduler;

/**
 * Hidden-string decoder stand-in: it passes its input through without
 * decoding (a number as its decimal digits).
 */
public class Decoder {
    public static String decode(long key) {
        return String.valueOf(key);
    }
}
