/*
 * Shared route created on the first getInstance call; path, segment and anchor refer back to the
 * route, and marker stays null until the Wiring.later callback sets it.
 */
package route;

import core.Marker;
import app.shared.Wiring;

public class Route {
    private static Route instance;
    public Marker marker;
    public Route path = this;
    public Route segment = this;
    public Route anchor = this;
    public short offset;

    public static Route getInstance() {
        if (instance == null) {
            instance = new Route();
            Wiring.later(() -> {
                instance.marker = Marker.getInstance();
            });
        }
        return instance;
    }

    /**
     * Returns the shared route.
     */
    public static Route create() {
        return getInstance();
    }
}
