package app.suspend;

import coroutine.SuspendIntrinsicsKt;

/**
 * The marker a call returns when it suspended instead of finishing.
 */
public final class SuspendMarker {
    private SuspendMarker() {
    }

    public static Object get() {
        return SuspendIntrinsicsKt.getSuspended();
    }
}
