package suspension;

import coroutine.SuspendIntrinsicsKt;

/**
 * The marker a call returns when it suspended instead of finishing.
 */
public final class SuspendState {
    private SuspendState() {
    }

    public static Object getSuspended() {
        return SuspendIntrinsicsKt.getSuspended();
    }
}
