/*
 * Keeps one shared Snapshot, and create returns that same instance. Its current slot is set to the
 * shared Slot by a task given to Wiring.later, so current is null until that task runs.
 */
package state;

import app.shared.Wiring;

public class Snapshot {
    private static Snapshot instance;
    public Slot current;

    public static Snapshot getInstance() {
        if (instance == null) {
            instance = new Snapshot();
            Wiring.later(() -> {
                instance.current = Slot.getInstance();
            });
        }
        return instance;
    }

    public static Snapshot create() {
        return getInstance();
    }
}
