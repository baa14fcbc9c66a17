package util;

public class Preconditions {

    /**
     * Throws NullPointerException with the given message when reference is null.
     */
    public static void checkNotNull(Object reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
    }
}
