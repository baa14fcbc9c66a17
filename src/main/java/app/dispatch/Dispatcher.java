/*
 * Provides one shared Dispatcher whose slot is set to the shared Slot in a callback handed to
 * Wiring.later, after the instance is stored.
 */
package app.dispatch;

import app.shared.Wiring;

public class Dispatcher {
    private static Dispatcher instance;
    public app.link.Slot slot;

    public static Dispatcher getInstance() {
        if (instance == null) {
            instance = new Dispatcher();
            Wiring.later(() -> {
                instance.slot = app.link.Slot.getInstance();
            });
        }
        return instance;
    }

    public void apply(float factor, app.adid.Pipeline pipeline) {
    }
}
