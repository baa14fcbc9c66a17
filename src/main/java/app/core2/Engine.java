/*
 * Keeps one shared engine. holder is fetched while the engine is built. The page state, the
 * options and four EngineState links are filled by the deferred Wiring.later block, and attach
 * does nothing.
 */
package app.core2;

import app.engine.EngineState;
import app.decode.Options;
import app.engine.PageState;
import app.shared.Wiring;

public class Engine {
    public u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Vault holder = u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Vault.getInstance();
    public void attach(app.flow.AppEngine engine) {
    }

    private static Engine instance;
    public PageState pageState;
    public EngineState state;
    /**
     * state, owner, core and slot all receive EngineState.getInstance, so once set they name one
     * object.
     */
    public EngineState owner;
    public EngineState core;
    public EngineState slot;
    public Options options;

    public static Engine getInstance() {
        if (instance == null) {
            instance = new Engine();
            Wiring.later(() -> {
                instance.pageState = PageState.getInstance();
                instance.state = EngineState.getInstance();
                instance.owner = EngineState.getInstance();
                instance.core = EngineState.getInstance();
                instance.slot = EngineState.getInstance();
                instance.options = Options.getInstance();
            });
        }
        return instance;
    }

    /**
     * Widens the long to a double unchanged, so 3 becomes 3.0; above 2^53, neighbouring longs can
     * map to the same double.
     */
    public double scale(long value) {
        return value;
    }
}
