/*
 * Holds one shared counter, made on the first obtain call; its entry comes from Tracker.next()
 * when the counter is built.
 */
package app.adid;

import app.registry.Tracker;

public class Counter {
    private static Counter instance;
    public long value;
    public Tracker entry = Tracker.next();

    public static Counter obtain() {
        if (instance == null) {
            instance = new Counter();
        }
        return instance;
    }
}
