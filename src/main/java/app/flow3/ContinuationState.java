package app.flow3;

import app.stream.Pipe;
import app.tasks.Resolver;

/**
 * What a page load works from: the resolver of its keys and the stream of its pages.
 */
public class ContinuationState {
    private final Resolver owner;
    private final Pipe pipe;

    public ContinuationState(Resolver owner, Pipe pipe) {
        this.owner = owner;
        this.pipe = pipe;
    }

    public static Resolver owner(ContinuationState state) {
        return state.owner;
    }

    public Pipe take(int count) {
        return pipe;
    }

    /** Holds the step a page load shares with its collector. */
    public static final class Slot<T> {
    }
}
