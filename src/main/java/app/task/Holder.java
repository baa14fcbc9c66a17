/*
 * Keeps one shared Holder whose entry and sequencer are set, along with the static state, only by
 * the block given to Wiring.later.
 */
package app.task;

import app.shared.Wiring;

public class Holder {
    public Holder node = this;
    public Sequencer sequencer;
    public static Sequencer cursor;
    /**
     * Returns state exactly as given, so the cursor argument has no effect on the result.
     */
    public static Sequencer compute(Sequencer state, Sequencer cursor) {
        return state;
    }

    private static Holder instance;
    public Holder holder = this;
    public Holder worker = this;
    public TaskEntry entry;
    // Shared: read through any holder, and set as Holder.state.
    public static Sequencer state;

    public static Holder getInstance() {
        if (instance == null) {
            instance = new Holder();
            Wiring.later(() -> {
                instance.entry = TaskEntry.getInstance();
                // state is static, so this value is shared by the whole class, not held per
                // instance.
                state = Sequencer.getInstance();
                instance.sequencer = Sequencer.getInstance();
            });
        }
        return instance;
    }

    /**
     * Returns the entry field as it stands, whatever count is, so the result is null until the
     * deferred block has run.
     */
    public TaskEntry advance(long count) {
        return entry;
    }
}
