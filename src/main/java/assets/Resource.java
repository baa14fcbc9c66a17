/*
 * Keeps one shared Resource whose content field points at itself. Its slot, a cache.Slot, is set
 * only by the block given to Wiring.later.
 */
package assets;

import cache.Slot;
import app.shared.Wiring;

public class Resource {
    private static Resource instance;
    public Resource content = this;
    public Slot slot;

    public static Resource getInstance() {
        if (instance == null) {
            instance = new Resource();
            Wiring.later(() -> {
                instance.slot = Slot.getInstance();
            });
        }
        return instance;
    }
}
