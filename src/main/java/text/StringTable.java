package text;

/** A hidden-string decoder of the first commit that is missing here: input comes back as it is. */
public class StringTable {
    public static String resolve(String text) {
        return text;
    }
}
