/*
 * Keeps one shared TaskEntry. Its record, accumulator, tracker, tally and state links are null
 * until the block handed to Wiring.later runs, which fills each one from its class's getInstance.
 * The data, cell and slot fields point at the entry itself.
 */
package app.task;

import app.dispatch.Accumulator;
import app.track.Tracker;
import app.metrics.Tally;
import app.core2.Record;
import app.shared.Wiring;

public class TaskEntry {
    public long total;
    public long size;
    private static TaskEntry instance;
    public Record record;
    public Accumulator accumulator;
    /**
     * This is an app.track.Tracker, not app.state.Tracker.
     */
    public Tracker tracker;
    public TaskEntry data = this;
    public Tally tally;
    public TaskEntry cell = this;
    public TaskEntry slot = this;
    public TaskState state;
    public int index;

    public static TaskEntry getInstance() {
        if (instance == null) {
            instance = new TaskEntry();
            Wiring.later(() -> {
                instance.record = Record.getInstance();
                instance.accumulator = Accumulator.getInstance();
                instance.tracker = Tracker.getInstance();
                instance.tally = Tally.getInstance();
                instance.state = TaskState.getInstance();
            });
        }
        return instance;
    }
}
