package app.hub;

import app.meter.Meter;

public class Hub {
    private static Hub instance;
    // The chain slot.meter walks back through this hub.
    public Hub slot = this;
    public Meter meter = Meter.getInstance();

    public static Hub get() {
        if (instance == null) {
            instance = new Hub();
        }
        return instance;
    }
}
