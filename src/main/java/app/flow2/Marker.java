/*
 * Holds one Probe, made by Probe.create, for each new Marker.
 */
package app.flow2;

import probe.Probe;

public class Marker {
    public Probe holder = Probe.create();

    public static Marker create() {
        return new Marker();
    }
}
