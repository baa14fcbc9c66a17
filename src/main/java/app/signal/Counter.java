/*
 * Holds one shared counter with a value that starts at zero and a node, the shared Signals, that
 * is set through Wiring.
 */
package app.signal;

import app.shared.Wiring;

public class Counter {
    private static Counter instance;
    public long value;
    public Signals node;

    public static Counter getInstance() {
        if (instance == null) {
            instance = new Counter();
            Wiring.later(() -> {
                instance.node = Signals.getInstance();
            });
        }
        return instance;
    }
}
