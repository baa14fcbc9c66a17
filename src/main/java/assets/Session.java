/*
 * Keeps one shared Session whose key, the shared AppStateKey, is set only by the block handed to
 * Wiring.later. Its attach and update methods take their arguments and do nothing.
 */
package assets;

import appstate.AppStateKey;
import app.shared.Wiring;

public class Session {
    private static Session instance;
    public AppStateKey key;

    public static Session getInstance() {
        if (instance == null) {
            instance = new Session();
            Wiring.later(() -> {
                instance.key = AppStateKey.getInstance();
            });
        }
        return instance;
    }

    public void attach(app.engine.Scheduler scheduler) {
    }

    public void update(update.Change change) {
    }
}
