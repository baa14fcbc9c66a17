package app.loader;

/**
 * Hidden-string decoder stand-in: passes its input through without
 * decoding.
 */
public class Continuation {
    public static String decodeString(String text) {
        return text;
    }
}
