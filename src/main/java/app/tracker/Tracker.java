package app.tracker;

import app.metrics.Counter;

public class Tracker {
    private static Tracker instance;
    // The chain root.section walks back to this tracker.
    public Tracker root = this;
    public Tracker section = this;
    public Counter counter = new Counter();

    public static Tracker obtain() {
        if (instance == null) {
            instance = new Tracker();
        }
        return instance;
    }
}
