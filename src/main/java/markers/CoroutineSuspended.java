package markers;

import coroutine.SuspendIntrinsicsKt;

/**
 * The marker a call returns when it suspended instead of finishing.
 */
public final class CoroutineSuspended {
    private CoroutineSuspended() {
    }

    public static Object getSuspended() {
        return SuspendIntrinsicsKt.getSuspended();
    }
}
