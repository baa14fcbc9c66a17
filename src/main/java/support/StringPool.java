package support;

/** A hidden-string decoder stand-in: a number comes back as its digits. */
public class StringPool {
    public static String lookup(long key) {
        return String.valueOf(key);
    }
}
