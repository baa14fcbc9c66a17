/*
 * Keeps one shared Slot. Its parent and child fields start as the slot itself, while state and
 * owner are set only by the block handed to Wiring.later. The sequence method fetches the shared
 * Sequencer on each call instead of storing it.
 */
package cache;

import app.flow2.AppState;
import app.core2.Record;
import app.shared.Wiring;

public class Slot {
    private static Slot instance;
    public int index;
    public byte flag;
    public Slot parent = this;
    public Slot child = this;
    public AppState state;
    public Record owner;

    public static Slot getInstance() {
        if (instance == null) {
            instance = new Slot();
            Wiring.later(() -> {
                instance.state = AppState.getInstance();
                instance.owner = Record.getInstance();
            });
        }
        return instance;
    }

    public void reset() {
    }

    public app.task.Sequencer sequence() {
        return app.task.Sequencer.getInstance();
    }
}
