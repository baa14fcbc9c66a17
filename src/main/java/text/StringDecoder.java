package text;

/** A hidden-string decoder stand-in: a number comes back as its digits. */
public class StringDecoder {
    public static String decode(long key) {
        return String.valueOf(key);
    }
}
