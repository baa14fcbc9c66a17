package app.misc;

import core.Guard;
import coroutine.SuspendIntrinsicsKt;
import functions.TaskInterface;

/**
 * Launches a block as a {@link Task} in a scope; the block starts at once and runs until it
 * completes or first suspends.
 */
public final class TaskFactory {
    private TaskFactory() {
    }

    public static Task launch(Listener scope, Object context, Object start, TaskInterface block,
            int mask, Object marker) {
        Task task = new Task(scope, null);
        Object outcome;
        try {
            outcome = block.invoke(scope, task);
        } catch (Throwable e) {
            outcome = Guard.wrap(e);
        }
        if (outcome != SuspendIntrinsicsKt.getSuspended()) {
            task.resumeWith(outcome);
        }
        return task;
    }
}
