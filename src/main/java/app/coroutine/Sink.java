package app.coroutine;

import app.completion.Completion;
import app.event.Event;
import app.misc.Task;
import core.Guard;
import coroutine.SuspendIntrinsicsKt;

/**
 * A suspended call's continuation: {@link #resume} runs its next step with the outcome it waited
 * for. A step that returns the suspended marker is resumed later through {@link #resumeWith};
 * any other value (or a thrown exception, wrapped by Guard) is handed on to the completion, and a
 * completion that is itself a Sink runs its own next step in the same loop. A continuation of a
 * task that has ended with a failure (a cancelled one) is resumed with that failure instead.
 */
public abstract class Sink<T> implements Event {
    public final Completion completion;

    public Sink(Completion completion) {
        this.completion = completion;
    }

    /**
     * Runs the next step with the outcome the call waited for; returns the call's value or the
     * suspended marker.
     */
    public abstract Object resume(Object result);

    @Override
    public void resumeWith(Object result) {
        Sink<?> current = this;
        Object failure = Task.failureOf(this);
        Object outcome = failure != null ? failure : result;
        while (true) {
            Completion next = current.completion;
            try {
                outcome = current.resume(outcome);
                if (outcome == SuspendIntrinsicsKt.getSuspended()) {
                    return;
                }
            } catch (Throwable e) {
                outcome = Guard.wrap(e);
            }
            if (next instanceof Sink) {
                current = (Sink<?>) next;
            } else {
                if (next != null) {
                    next.resumeWith(outcome);
                }
                return;
            }
        }
    }
}
