package runtime;

import core.Guard;

/**
 * Rethrows the exception of a failed outcome before a step goes on.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void checkResult(Object result) {
        Guard.check(result);
    }
}
