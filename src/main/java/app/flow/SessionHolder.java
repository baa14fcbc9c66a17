/*
 * Provides one shared SessionHolder whose entry is set to the shared EngineState in a callback
 * handed to Wiring.later.
 */
package app.flow;

import app.engine.EngineState;
import app.shared.Wiring;

public class SessionHolder {
    private static SessionHolder instance;
    public EngineState entry;

    public static SessionHolder getInstance() {
        if (instance == null) {
            instance = new SessionHolder();
            Wiring.later(() -> {
                instance.entry = EngineState.getInstance();
            });
        }
        return instance;
    }
}
