/*
 * Provides one shared FlowRecord whose link is set to the shared ConfigHolder in a callback handed
 * to Wiring.later.
 */
package app.flow2;

import app.adid.ConfigHolder;
import app.shared.Wiring;

public class FlowRecord {
    private static FlowRecord instance;
    public ConfigHolder link;

    public static FlowRecord getInstance() {
        if (instance == null) {
            instance = new FlowRecord();
            Wiring.later(() -> {
                instance.link = ConfigHolder.getInstance();
            });
        }
        return instance;
    }

    public void apply(app.assets.ConfigLoader config) {
    }
}
