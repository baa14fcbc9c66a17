/*
 * Provides one shared Layout, created on first request and returned alike by init, obtain and
 * create; its state is set to the shared AppState in a callback handed to Wiring.later.
 */
package app.decode;

import app.flow2.AppState;
import app.shared.Wiring;

public class Layout {
    public static Layout init() {
        return getInstance();
    }

    private static Layout instance;
    public AppState state;

    public static Layout getInstance() {
        if (instance == null) {
            instance = new Layout();
            Wiring.later(() -> {
                instance.state = AppState.getInstance();
            });
        }
        return instance;
    }

    public static Layout obtain() {
        return getInstance();
    }

    public static Layout create() {
        return getInstance();
    }
}
