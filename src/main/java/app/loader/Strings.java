package app.loader;

/**
 * Hidden-string decoder stand-in: it passes its input through without
 * decoding (a number as its decimal digits, bytes as UTF-8 text).
 */
public final class Strings {
    private Strings() {
    }

    public static String decode(String text) {
        return text;
    }
}
