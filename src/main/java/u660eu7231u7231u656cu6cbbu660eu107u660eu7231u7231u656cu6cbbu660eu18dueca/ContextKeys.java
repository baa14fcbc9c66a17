package u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca;

public class ContextKeys {
    /** Name of the shared preferences PrefsHelper reads. */
    public static final String PREFS_NAME = "assetloader_prefs";
}
