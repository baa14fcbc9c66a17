package counter;

/** A hidden-string decoder of the first commit that is missing here: input comes back as it is. */
public class Labels {
    public static String of(String text) {
        return text;
    }
}
