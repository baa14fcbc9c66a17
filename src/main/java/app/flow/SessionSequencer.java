package app.flow;

import app.core2.Record;
import app.task.Sequencer;

/** The sequencer a session holds: its step is read as a record. */
public class SessionSequencer extends Sequencer {
    private static SessionSequencer shared;
    public Record step = Record.getInstance();

    public static SessionSequencer get() {
        if (shared == null) {
            shared = new SessionSequencer();
        }
        return shared;
    }
}
