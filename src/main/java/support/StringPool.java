package support;

/** A hidden-string decoder of the first commit that is missing here: a number comes back as its digits. */
public class StringPool {
    public static String lookup(long key) {
        return String.valueOf(key);
    }
}
