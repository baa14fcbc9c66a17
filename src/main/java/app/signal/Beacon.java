/*
 * Holds one shared beacon whose node, the shared signal Counter, is set through Wiring after
 * construction.
 */
package app.signal;

import app.shared.Wiring;

public class Beacon {
    private static Beacon instance;
    public Counter node;

    public static Beacon getInstance() {
        if (instance == null) {
            instance = new Beacon();
            Wiring.later(() -> {
                instance.node = Counter.getInstance();
            });
        }
        return instance;
    }
}
