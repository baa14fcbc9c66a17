/*
 * Provides one shared Options with an offset; its state and holder are set to the shared Worker
 * and Holder in a callback handed to Wiring.later.
 */
package app.decode;

import app.shared.Wiring;

public class Options {
    private static Options instance;
    public long offset;
    public app.adid.Worker state;
    public app.cache.Holder holder;

    public static Options getInstance() {
        if (instance == null) {
            instance = new Options();
            Wiring.later(() -> {
                instance.state = app.adid.Worker.getInstance();
                instance.holder = app.cache.Holder.getInstance();
            });
        }
        return instance;
    }
}
