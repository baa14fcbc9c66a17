/*
 * Keeps one shared Station whose gauge, an app.gauge.Gauge, is set only by the block handed to
 * Wiring.later.
 */
package app.station;

import app.gauge.Gauge;
import app.shared.Wiring;

public class Station {
    private static Station instance;
    public Gauge gauge;

    public static Station getInstance() {
        if (instance == null) {
            instance = new Station();
            Wiring.later(() -> {
                instance.gauge = Gauge.getInstance();
            });
        }
        return instance;
    }
}
