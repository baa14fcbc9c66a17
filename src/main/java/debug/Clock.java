package debug;

/**
 * Debug probes: told when a coroutine suspends. Nothing listens here.
 */
public final class Clock {
    private Clock() {
    }

    public static void markSuspended(Object continuation) {
    }
}
