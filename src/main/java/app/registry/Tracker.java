/*
 * Supplies one shared tracker, made on the first next call, which holds its own gauge.
 */
package app.registry;

import app.probe.Gauge;

public class Tracker {
    private static Tracker instance;
    public Gauge gauge = new Gauge();

    public static Tracker next() {
        if (instance == null) {
            instance = new Tracker();
        }
        return instance;
    }
}
