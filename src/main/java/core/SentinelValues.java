package core;

/**
 * The unit value: what a call that has no value of its own returns. The code names it in several
 * ways; every name is the one same instance.
 */
public final class SentinelValues {
    public static final SentinelValues INSTANCE = new SentinelValues();
    public static final SentinelValues value = INSTANCE;
    public static final SentinelValues UNIT = INSTANCE;
    public static final SentinelValues NONE = INSTANCE;
    public static final SentinelValues DONE = INSTANCE;
    public static final SentinelValues PENDING = INSTANCE;
    public static final SentinelValues UNSET = INSTANCE;
    public static final SentinelValues EMPTY = INSTANCE;
    public static final SentinelValues SUSPENDED = INSTANCE;

    private SentinelValues() {
    }

    @Override
    public String toString() {
        return "Unit";
    }
}
