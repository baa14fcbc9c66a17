package app.runtime;

import core.Guard;

/**
 * Checks of the outcome a suspended call was resumed with: a failure's exception is rethrown.
 */
public final class Codec {
    private Codec() {
    }

    public static void check(Object result) {
        Guard.check(result);
    }

    public static void throwOnFailure(Object result) {
        Guard.check(result);
    }
}
