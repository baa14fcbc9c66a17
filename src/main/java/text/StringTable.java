package text;

/** A hidden-string decoder stand-in: input comes back as it is. */
public class StringTable {
    public static String resolve(String text) {
        return text;
    }
}
