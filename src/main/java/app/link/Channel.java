/*
 * Single shared channel whose link points to itself. tracker stays null until the block passed to
 * Wiring.later sets it to Tracker.getInstance(). open is an alias of getInstance.
 */
package app.link;

import app.state.Tracker;
import app.shared.Wiring;

public class Channel {
    private static Channel instance;
    public Channel link = this;
    public Tracker tracker;

    public static Channel getInstance() {
        if (instance == null) {
            instance = new Channel();
            Wiring.later(() -> {
                instance.tracker = Tracker.getInstance();
            });
        }
        return instance;
    }

    public static Channel open() {
        return getInstance();
    }
}
