package app.task;

/** A hidden-string decoder stand-in: a number comes back as its digits. */
public class Strings {
    public static String decode(long key) {
        return String.valueOf(key);
    }
}
