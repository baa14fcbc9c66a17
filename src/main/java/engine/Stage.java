/*
 * Shared stage built on the first getInstance call; layer refers back to the stage, and active
 * stays null until the Wiring.later callback sets it.
 */
package engine;

import core.Slot;
import app.shared.Wiring;

public class Stage {
    private static Stage instance;
    public Stage layer = this;
    public Slot active;

    public static Stage getInstance() {
        if (instance == null) {
            instance = new Stage();
            Wiring.later(() -> {
                instance.active = Slot.getInstance();
            });
        }
        return instance;
    }

    /**
     * Gives the same shared stage as getInstance.
     */
    public static Stage current() {
        return getInstance();
    }

    public void apply(state.Snapshot snapshot) {
    }
}
