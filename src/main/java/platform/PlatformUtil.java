/*
 * Static null checks that throw NullPointerException with the parameter's name in the message,
 * plus equality that allows nulls.
 */
package platform;

/**
 * Null checks of parameters and values, and equality that allows nulls.
 */
public final class PlatformUtil {
    private PlatformUtil() {
    }

    /** Throws when the parameter of that name is null. */
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * checkNotNull, requireParam, require, check, setValue and bind all delegate here, so each
     * throws the same message.
     */
    public static void checkNotNull(Object value, String name) {
        checkParameter(value, name);
    }

    public static void requireParam(Object value, String name) {
        checkParameter(value, name);
    }

    public static void require(Object value, String name) {
        checkParameter(value, name);
    }

    public static void check(Object value, String name) {
        checkParameter(value, name);
    }

    public static void setValue(Object value, String name) {
        checkParameter(value, name);
    }

    public static void bind(Object value, String name) {
        checkParameter(value, name);
    }

    /**
     * Two nulls are equal, and null against non-null is unequal, so areEqual(null, "a") is false;
     * otherwise first.equals(second) decides.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
