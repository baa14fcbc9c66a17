package context;

/**
 * Hidden-string decoder of the first commit, missing here: passes its input through without
 * decoding.
 */
public class TextUtil {
    public static String normalize(String text) {
        return text;
    }
}
