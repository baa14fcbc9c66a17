/*
 * Holds one shared Signals whose node, the shared meter, is set through Wiring, and exposes the
 * suspended marker that suspending calls return when they have to wait.
 */
package app.signal;

import app.meter.Meter;
import app.shared.Wiring;

public class Signals {
    private static Signals instance;
    public Meter node;

    public static Signals getInstance() {
        if (instance == null) {
            instance = new Signals();
            Wiring.later(() -> {
                instance.node = Meter.getInstance();
            });
        }
        return instance;
    }

    public static Object suspendedMarker() {
        return coroutine.SuspendIntrinsicsKt.getSuspended();
    }
}
