/*
 * Keeps one shared holder, made on the first getInstance call. Its sequencer and registry fields
 * are set only inside the block passed to Wiring.later, so they read null until that block runs.
 */
package app.adid;

import app.assets.AppRegistry;
import app.task.Sequencer;
import app.shared.Wiring;

public class ConfigHolder {
    private static ConfigHolder instance;
    public Sequencer sequencer;
    public short offset;
    public AppRegistry registry;

    public static ConfigHolder getInstance() {
        if (instance == null) {
            instance = new ConfigHolder();
            Wiring.later(() -> {
                instance.sequencer = Sequencer.getInstance();
                instance.registry = AppRegistry.getInstance();
            });
        }
        return instance;
    }
}
