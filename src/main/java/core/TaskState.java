/*
 * Lazily creates one shared task state, whose tracker is taken from Tracker.getInstance when that
 * instance is built.
 */
package core;

import tracking.Tracker;

public class TaskState {
    private static TaskState instance;
    public Tracker tracker = Tracker.getInstance();

    public static TaskState getInstance() {
        if (instance == null) {
            instance = new TaskState();
        }
        return instance;
    }
}
