package app.loader;

/**
 * Hidden-string decoder stand-in: it passes its input through without
 * decoding.
 */
public final class Strings {
    private Strings() {
    }

    public static String decode(String text) {
        return text;
    }
}
