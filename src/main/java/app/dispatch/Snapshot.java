/*
 * Provides one shared Snapshot whose header, appState and metrics are set to the shared Record,
 * AppState and Metrics in a Wiring.later callback. capture returns that same instance, not a fresh
 * copy of any state.
 */
package app.dispatch;

import app.core2.Record;
import app.flow2.AppState;
import app.metrics.Metrics;
import app.shared.Wiring;

public class Snapshot {
    private static Snapshot instance;
    public Record header;
    public AppState appState;
    public Metrics metrics;

    public static Snapshot getInstance() {
        if (instance == null) {
            instance = new Snapshot();
            Wiring.later(() -> {
                instance.header = Record.getInstance();
                instance.appState = AppState.getInstance();
                instance.metrics = Metrics.getInstance();
            });
        }
        return instance;
    }

    public static Snapshot capture() {
        return getInstance();
    }

    public void release() {
    }
}
