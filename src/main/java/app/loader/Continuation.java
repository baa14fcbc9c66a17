package app.loader;

/**
 * Hidden-string decoder of the first commit, missing here: passes its input through without
 * decoding.
 */
public class Continuation {
    public static String decodeString(String text) {
        return text;
    }
}
