package app.misc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.completion.Completion;
import app.coroutine.Sink;
import core.Context2;
import core.Guard;
import core.SentinelValues;
import coroutine.SuspendIntrinsicsKt;

/**
 * A launched task: it completes with the outcome of its block, or when it is cancelled, and then
 * resumes whoever joined it. A block that fails hands its failure to the task's scope.
 */
public class Task extends Sink {
    private final Listener scope;
    private boolean completed;
    private boolean cancelled;
    private Object outcome;
    private final List<Sink> joiners = new ArrayList<>();

    Task(Listener scope, Completion completion) {
        super(completion);
        this.scope = scope;
        if (scope != null) {
            scope.tasks.add(this);
        }
    }

    /** Completes the task with the block's outcome (the first one counts; a later one goes nowhere). */
    @Override
    public Object resume(Object result) {
        if (completed) {
            return SuspendIntrinsicsKt.getSuspended();
        }
        completed = true;
        outcome = result;
        List<Sink> waiting = new ArrayList<>(joiners);
        joiners.clear();
        for (Sink joiner : waiting) {
            joiner.resumeWith(SentinelValues.UNIT);
        }
        if (scope != null) {
            scope.tasks.remove(this);
            if (result instanceof Context2.Failure && !cancelled) {
                scope.resumeWith(result);
            }
        }
        return result;
    }

    /** Cancels the task: it completes with the cause as its failure, and its block stops. */
    public void cancel(CancellationException cause) {
        if (!completed) {
            cancelled = true;
            resumeWith(Guard.wrap(cause));
        }
    }

    /** Waits for the task to complete; returns the suspended marker when it has not yet. */
    public Object join(Sink continuation) {
        if (completed) {
            return SentinelValues.UNIT;
        }
        joiners.add(continuation);
        return SuspendIntrinsicsKt.getSuspended();
    }

    /**
     * The failure of the first task up the continuation's chain that has ended with one, or null:
     * what such a task's block waited on resumes it with that failure, not with a value.
     */
    public static Object failureOf(Sink<?> continuation) {
        for (Completion next = continuation; next instanceof Sink; next = ((Sink<?>) next).completion) {
            if (next instanceof Task && ((Task) next).completed && ((Task) next).outcome instanceof Context2.Failure) {
                return ((Task) next).outcome;
            }
        }
        return null;
    }
}
