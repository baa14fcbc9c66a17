/*
 * Keeps one shared Slot whose scope field points at itself and whose position starts at zero. Its
 * engine is set only by the block handed to Wiring.later, and the connect and attach methods have
 * empty bodies.
 */
package core;

import app.flow.AppEngine;
import app.shared.Wiring;

public class Slot {
    private static Slot instance;
    public long position;
    public Slot scope = this;
    public AppEngine engine;

    public static Slot getInstance() {
        if (instance == null) {
            instance = new Slot();
            Wiring.later(() -> {
                instance.engine = AppEngine.getInstance();
            });
        }
        return instance;
    }

    public void connect(route.Route route, channel.Channel channel) {
    }

    public void attach(app.flow.Flow services, route.Route route) {
    }
}
