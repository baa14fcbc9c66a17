/*
 * Shared probe created on the first obtain call, owning a new Meter that is made along with it.
 */
package probes;

import meters.Meter;

public class Probe {
    private static Probe instance;
    public Meter meter = new Meter();

    public static Probe obtain() {
        if (instance == null) {
            instance = new Probe();
        }
        return instance;
    }
}
