/*
 * Continuation base whose resume hands the result straight to the subclass's invokeStep and
 * returns whatever that step returns.
 */
package resumable;

import app.coroutine.Sink;

/**
 * A continuation whose step is named invokeStep.
 */
public abstract class ResumableSink extends Sink {
    public ResumableSink(Sink completion) {
        super(completion);
    }

    public abstract Object invokeStep(Object result);

    @Override
    public Object resume(Object result) {
        return invokeStep(result);
    }
}
