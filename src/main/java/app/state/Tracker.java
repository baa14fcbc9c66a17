/*
 * Keeps one shared Tracker whose state field points at itself. Its session is set only by the
 * block given to Wiring.later, so it is null before that.
 */
package app.state;

import app.link.Slot;
import app.shared.Wiring;

public class Tracker {
    private static Tracker instance;
    public long offset;
    public Tracker state = this;
    public Slot session;

    public static Tracker getInstance() {
        if (instance == null) {
            instance = new Tracker();
            Wiring.later(() -> {
                instance.session = Slot.getInstance();
            });
        }
        return instance;
    }

    /**
     * Returns the same shared instance as getInstance.
     */
    public static Tracker current() {
        return getInstance();
    }
}
