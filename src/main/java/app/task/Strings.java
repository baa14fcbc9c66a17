package app.task;

/** A hidden-string decoder of the first commit that is missing here: a number comes back as its digits. */
public class Strings {
    public static String decode(long key) {
        return String.valueOf(key);
    }
}
