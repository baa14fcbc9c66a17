/*
 * Provides one shared Flow whose registry and inner token are set in a Wiring.later callback.
 * lookup returns the shared core Dispatcher whatever key is passed.
 */
package app.flow;

import app.core2.Token;
import registry.Registry;
import app.shared.Wiring;

public class Flow {
    private static Flow instance;
    public Registry registry;
    /**
     * This is app.core2's Token, a different type from the app.cache Token that lookup takes.
     */
    public Token inner;

    public static Flow getInstance() {
        if (instance == null) {
            instance = new Flow();
            Wiring.later(() -> {
                instance.registry = Registry.getInstance();
                instance.inner = Token.getInstance();
            });
        }
        return instance;
    }

    public void refresh() {
    }

    public core.Dispatcher lookup(app.cache.Token key) {
        return core.Dispatcher.getInstance();
    }

    public void dispatch(app.route.Router router, app.dispatch.Dispatcher dispatcher, app.dispatch.Pool pool) {
    }
}
