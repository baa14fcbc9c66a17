/*
 * Shared relay created on the first getInstance call; its slot stays null until the callback
 * handed to Wiring.later runs and sets it.
 */
package dispatch;

import cache.Slot;
import app.shared.Wiring;

public class Relay {
    private static Relay instance;
    public Slot slot;

    public static Relay getInstance() {
        if (instance == null) {
            instance = new Relay();
            Wiring.later(() -> {
                instance.slot = Slot.getInstance();
            });
        }
        return instance;
    }
}
