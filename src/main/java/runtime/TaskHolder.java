package runtime;

/** Kotlin-style checks. */
public class TaskHolder {
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }

    /** Fails for a property read before it was set. */
    public static void fail(String name) {
        throw new IllegalStateException(name);
    }
}
