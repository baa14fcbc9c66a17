package app.state;

import core.SentinelValues;

/**
 * The value a finished step completes with: the unit value.
 */
public final class Outcome {
    public static final SentinelValues DONE = SentinelValues.DONE;

    private Outcome() {
    }
}
