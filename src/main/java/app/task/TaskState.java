/*
 * Keeps one shared TaskState whose inner field points at itself. Its controller and index are
 * filled only by the block handed to Wiring.later.
 */
package app.task;

import app.core.Controller;
import app.shared.Wiring;

public class TaskState {
    private static TaskState instance;
    public int count;
    public long total;
    public TaskState inner = this;
    public Controller controller;
    /**
     * Holds the same shared Sequencer that Sequencer.getInstance returns.
     */
    public Sequencer index;

    public static TaskState getInstance() {
        if (instance == null) {
            instance = new TaskState();
            Wiring.later(() -> {
                instance.controller = Controller.getInstance();
                instance.index = Sequencer.getInstance();
            });
        }
        return instance;
    }

    public void apply() {
    }

    public void reset() {
    }

    public void adjust(short amount) {
    }
}
