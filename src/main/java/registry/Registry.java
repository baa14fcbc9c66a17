/*
 * Shared registry built on the first getInstance call; channel refers back to it, and table stays
 * null until the Wiring.later callback sets it to the shared Tables.
 */
package registry;

import app.shared.Wiring;

public class Registry {
    private static Registry instance;
    public Registry channel = this;
    public Tables table;

    public static Registry getInstance() {
        if (instance == null) {
            instance = new Registry();
            Wiring.later(() -> {
                instance.table = Tables.getInstance();
            });
        }
        return instance;
    }

    public void accept(app.dispatch.Mixer mixer) {
    }
}
