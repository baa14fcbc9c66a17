/*
 * Keeps one shared binder whose inner session is set by the deferred Wiring.later block; bind
 * takes a channel and does nothing with it.
 */
package app.core2;

import app.flow.Session;
import app.shared.Wiring;

public class Binder {
    private static Binder instance;
    public Session inner;

    public static Binder getInstance() {
        if (instance == null) {
            instance = new Binder();
            Wiring.later(() -> {
                instance.inner = Session.getInstance();
            });
        }
        return instance;
    }

    public void bind(app.link.Channel channel) {
    }
}
