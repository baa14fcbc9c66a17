package app.result;

import core.Guard;

public class Failures {
    /** Rethrows the exception of a failed outcome. */
    public static void throwIfFailure(Object result) {
        Guard.check(result);
    }
}
