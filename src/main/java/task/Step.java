/*
 * Keeps one shared Step, and create returns that instance. Its slot is set to the shared cache
 * Slot by a task given to Wiring.later, so slot is null until that task runs.
 */
package task;

import cache.Slot;
import app.shared.Wiring;

public class Step {
    private static Step instance;
    public Slot slot;

    public static Step getInstance() {
        if (instance == null) {
            instance = new Step();
            Wiring.later(() -> {
                instance.slot = Slot.getInstance();
            });
        }
        return instance;
    }

    public static Step create() {
        return getInstance();
    }
}
