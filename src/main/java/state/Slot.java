/*
 * Keeps one shared Slot. Its record is fetched when the Slot is built. Its frame is set by a task
 * handed to Wiring.later, so frame stays null until that task runs.
 */
package state;

import engine.Frame;
import app.shared.Wiring;

public class Slot {
    public app.core2.Record record = app.core2.Record.getInstance();
    private static Slot instance;
    public long value;
    public Slot holder = this;
    public Frame frame;

    public static Slot getInstance() {
        if (instance == null) {
            instance = new Slot();
            Wiring.later(() -> {
                instance.frame = Frame.getInstance();
            });
        }
        return instance;
    }
}
