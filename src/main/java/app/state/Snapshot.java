/*
 * Keeps one shared Snapshot, created on first request. Its sequencer is set only by the block
 * handed to Wiring.later, so it stays null until that block runs.
 */
package app.state;

import app.task.Sequencer;
import app.shared.Wiring;

public class Snapshot {
    private static Snapshot instance;
    public Sequencer sequencer;

    public static Snapshot getInstance() {
        if (instance == null) {
            instance = new Snapshot();
            Wiring.later(() -> {
                instance.sequencer = Sequencer.getInstance();
            });
        }
        return instance;
    }

    public void link(app.flow2.Decoder decoder, app.core.Controller2 controller) {
    }
}
