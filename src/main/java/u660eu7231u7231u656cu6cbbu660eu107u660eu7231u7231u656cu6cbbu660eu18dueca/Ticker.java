/*
 * Keeps one shared Ticker, and create returns that same instance. When the Ticker is built it
 * fetches the shared Vault, Worker and AppEngine and makes a new Tally and Slot. Its state, node
 * and accumulator come later, from a task handed to Wiring.later. config does nothing.
 */
package u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca;

import app.flow.AppEngine;
import app.node.Node;
import app.engine.EngineState;
import app.shared.Wiring;

public class Ticker {
    // The chains the steps walk: holder walks back to this ticker, context ends in the config loader.
    public Ticker holder = this;
    public Vault session = Vault.getInstance();
    public app.adid.Worker runner = app.adid.Worker.getInstance();
    public AppEngine helper = AppEngine.getInstance();
    public app.flow.Tally context = new app.flow.Tally();
    private static Ticker instance;
    public AppEngine state;
    public Node node;
    public EngineState accumulator;
    public app.link.Slot slot = new app.link.Slot();

    public static Ticker getInstance() {
        if (instance == null) {
            instance = new Ticker();
            // These three lookups run only when Wiring runs its later tasks, so right after
            // getInstance returns, state, node and accumulator are still null.
            Wiring.later(() -> {
                instance.state = AppEngine.getInstance();
                instance.node = Node.getInstance();
                instance.accumulator = EngineState.getInstance();
            });
        }
        return instance;
    }

    public static Ticker create() {
        return getInstance();
    }

    public void config(app.signal.Beacon beacon) {
    }
}
