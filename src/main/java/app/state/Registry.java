/*
 * Holds one shared state registry. Its sequencer, cursor and dispatcher are filled in through
 * Wiring after the object is stored, so they read null until that queued step runs; sequencer and
 * cursor then name the same shared Sequencer as context.
 */
package app.state;

import app.task.Sequencer;
import app.shared.Wiring;

public class Registry {
    private static Registry instance;
    // Set on construction, for the walk a Session's constructor makes through it.
    public Sequencer context = Sequencer.getInstance();
    public Sequencer sequencer;
    public Sequencer cursor;
    public Dispatcher dispatcher;

    public static Registry getInstance() {
        if (instance == null) {
            instance = new Registry();
            Wiring.later(() -> {
                instance.sequencer = Sequencer.getInstance();
                instance.cursor = Sequencer.getInstance();
                instance.dispatcher = Dispatcher.getInstance();
            });
        }
        return instance;
    }

    public void flush() {
    }
}
