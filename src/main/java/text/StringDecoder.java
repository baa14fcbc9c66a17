package text;

/** A hidden-string decoder of the first commit that is missing here: a number comes back as its digits. */
public class StringDecoder {
    public static String decode(long key) {
        return String.valueOf(key);
    }
}
