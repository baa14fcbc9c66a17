package ads.identifier.ipc;

/**
 * Holds the zero code compared against service replies.
 */
public final class Constants {

    /**
     * This is not a compile-time constant, so reading it initialises Constants.
     */
    public static final int defaultCode;

    static {
        defaultCode = 0;
        Constants.class.getClassLoader();
    }
}
