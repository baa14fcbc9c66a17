package context;

/**
 * Hidden-string decoder stand-in: passes its input through without
 * decoding.
 */
public class TextUtil {
    public static String normalize(String text) {
        return text;
    }
}
