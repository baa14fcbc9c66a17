package app.state;

import app.coroutine.Sink;

/**
 * A continuation whose subclass writes its step as resume.
 */
public abstract class ContinuationState extends Sink {
    public ContinuationState(Sink completion) {
        super(completion);
    }
}
