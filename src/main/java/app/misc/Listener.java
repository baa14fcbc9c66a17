package app.misc;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import app.completion.Completion;
import core.Context2;

/**
 * The scope tasks are launched in ({@link TaskFactory#launch}): itself a task, which completes
 * with the outcome of the collection it runs (or the failure of one of its tasks) and hands it on
 * to its owner; a failure cancels its tasks.
 */
public class Listener extends Task {
    final List<Task> tasks = new ArrayList<>();

    public Listener() {
        this(null);
    }

    public Listener(Completion owner) {
        super(null, owner);
    }

    @Override
    public Object resume(Object result) {
        Object outcome = super.resume(result);
        if (result instanceof Context2.Failure) {
            for (Task task : new ArrayList<>(tasks)) {
                task.cancel(new CancellationException());
            }
        }
        return outcome;
    }
}
