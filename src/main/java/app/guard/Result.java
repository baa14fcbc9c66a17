package app.guard;

import core.Guard;

public class Result {
    /** Rethrows the exception of a failed outcome. */
    public static void check(Object result) {
        Guard.check(result);
    }
}
