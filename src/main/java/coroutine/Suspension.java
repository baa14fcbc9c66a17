package coroutine;

/**
 * The marker a call returns when it suspended instead of finishing.
 */
public final class Suspension {
    private Suspension() {
    }

    public static Object getSuspended() {
        return SuspendIntrinsicsKt.getSuspended();
    }

    public static Object marker() {
        return SuspendIntrinsicsKt.getSuspended();
    }
}
