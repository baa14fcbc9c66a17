package app.resume;

import app.coroutine.Sink;

/**
 * A continuation whose subclass writes its step as resume.
 */
public abstract class ResumableBase extends Sink {
    public ResumableBase(Sink completion) {
        super(completion);
    }
}
