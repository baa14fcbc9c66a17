package app.task;

import app.coroutine.Sink;

/**
 * A continuation whose step is written as resumeWith; it keeps the completion it reports to.
 */
public abstract class ResumableTask {
    public final Sink completion;

    public ResumableTask(Sink completion) {
        this.completion = completion;
    }

    public abstract Object resumeWith(Object result);
}
