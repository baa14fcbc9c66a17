package app.task;

import app.shared.Wiring;

public class Holder {
    private static Holder instance;
    public Holder holder = this;
    public Holder worker = this;
    public TaskEntry entry;
    public Sequencer state;

    public static Holder getInstance() {
        if (instance == null) {
            instance = new Holder();
            Wiring.later(() -> {
                instance.entry = TaskEntry.getInstance();
                instance.state = Sequencer.getInstance();
            });
        }
        return instance;
    }

    public TaskEntry advance(long count) {
        return entry;
    }
}
