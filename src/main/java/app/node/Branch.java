/*
 * Holds one shared branch whose sequencer and config record are filled in through Wiring after
 * construction, so both read null if they are read during a wiring pass that is already in
 * progress.
 */
package app.node;

import app.task.Sequencer;
import app.adid.ConfigRecord;
import app.shared.Wiring;

public class Branch {
    private static Branch instance;
    public Sequencer sequencer;
    public ConfigRecord record;

    public static Branch getInstance() {
        if (instance == null) {
            instance = new Branch();
            Wiring.later(() -> {
                instance.sequencer = Sequencer.getInstance();
                instance.record = ConfigRecord.getInstance();
            });
        }
        return instance;
    }
}
