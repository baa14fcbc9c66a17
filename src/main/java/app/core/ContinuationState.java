/*
 * Keeps one shared state whose record is set only by the deferred Wiring.later block. prepare
 * returns the shared ConfigLoader, and attach does nothing.
 */
package app.core;

import app.core2.Record;
import app.shared.Wiring;

public class ContinuationState {
    private static ContinuationState instance;
    public Record record;

    public static ContinuationState getInstance() {
        if (instance == null) {
            instance = new ContinuationState();
            Wiring.later(() -> {
                instance.record = Record.getInstance();
            });
        }
        return instance;
    }

    public app.assets.ConfigLoader prepare() {
        return app.assets.ConfigLoader.getInstance();
    }

    public void attach(app.flow.AppEngine engine) {
    }
}
