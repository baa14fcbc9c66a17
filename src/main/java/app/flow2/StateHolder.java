/*
 * Single shared holder of references to task state, a task entry and a scheduler. All three fields
 * are null right after construction. They are set only when the block handed to Wiring.later runs.
 * adjust has an empty body and ignores its amount.
 */
package app.flow2;

import app.engine.Scheduler;
import app.task.TaskEntry;
import app.shared.Wiring;

public class StateHolder {
    private static StateHolder instance;
    public app.task.TaskState inner;
    public TaskEntry data;
    public Scheduler handler;

    public static StateHolder getInstance() {
        if (instance == null) {
            instance = new StateHolder();
            Wiring.later(() -> {
                instance.inner = app.task.TaskState.getInstance();
                instance.data = TaskEntry.getInstance();
                instance.handler = Scheduler.getInstance();
            });
        }
        return instance;
    }

    public void adjust(short amount) {
    }
}
