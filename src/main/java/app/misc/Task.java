package app.misc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.coroutine.Sink;
import core.Guard;
import core.SentinelValues;
import coroutine.SuspendIntrinsicsKt;

/**
 * A launched task: it completes with the outcome of its block, or when it is cancelled, and then
 * resumes whoever joined it.
 */
public class Task extends Sink {
    private boolean completed;
    private Object outcome;
    private final List<Sink> joiners = new ArrayList<>();

    public Task() {
        super(null);
    }

    @Override
    public void resumeWith(Object result) {
        resume(result);
    }

    /** Completes the task with the block's outcome (the first one counts). */
    @Override
    public Object resume(Object result) {
        if (completed) {
            return result;
        }
        completed = true;
        outcome = result;
        List<Sink> waiting = new ArrayList<>(joiners);
        joiners.clear();
        for (Sink joiner : waiting) {
            joiner.resumeWith(SentinelValues.UNIT);
        }
        return result;
    }

    /** Cancels the task: it completes with the cause as its failure. */
    public void cancel(CancellationException cause) {
        resumeWith(Guard.wrap(cause));
    }

    /** Waits for the task to complete; returns the suspended marker when it has not yet. */
    public Object join(Sink continuation) {
        if (completed) {
            return SentinelValues.UNIT;
        }
        joiners.add(continuation);
        return SuspendIntrinsicsKt.getSuspended();
    }
}
