package counter;

/** A hidden-string decoder stand-in: input comes back as it is. */
public class Labels {
    public static String of(String text) {
        return text;
    }
}
