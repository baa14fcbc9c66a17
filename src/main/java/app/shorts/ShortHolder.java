package app.shorts;

import app.metrics.Counter;

public class ShortHolder {
    private static ShortHolder instance;
    // The chain target walks back to this holder.
    public ShortHolder target = this;
    public Counter counter = new Counter();

    public static ShortHolder create() {
        if (instance == null) {
            instance = new ShortHolder();
        }
        return instance;
    }
}
