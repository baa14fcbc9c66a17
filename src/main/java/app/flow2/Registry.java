/*
 * Single shared registry that hands out AppEngine objects and points to sequencers. getInstance
 * creates it once. sequencer and cursor stay null until the block passed to Wiring.later runs.
 * build, linkNode and step have empty bodies.
 */
package app.flow2;

import app.task.Sequencer;
import app.shared.Wiring;

public class Registry {
    /**
     * Despite its name, this is an instance method; it passes both arguments to load unchanged.
     */
    public app.flow.AppEngine getInstance(app.core.Controller2 controller, long key) {
        return load(controller, key);
    }

    // Set on construction, for the walk a Session's constructor makes through it.
    public Sequencer context = Sequencer.getInstance();

    // The chain frame.slot walks back to this registry.
    public Registry frame = this;
    public Registry slot = this;
    public AppState state = AppState.getInstance();

    public void build() {
    }

    public void linkNode(app.dispatch.Pool pool, char mark) {
    }

    private static Registry instance;
    public Sequencer sequencer;
    public Sequencer cursor;

    public static Registry getInstance() {
        if (instance == null) {
            instance = new Registry();
            Wiring.later(() -> {
                instance.sequencer = Sequencer.getInstance();
                instance.cursor = Sequencer.getInstance();
            });
        }
        return instance;
    }

    /**
     * Neither argument is read; the result is whatever AppEngine.getInstance() returns.
     */
    public app.flow.AppEngine load(app.core.Controller2 controller, long key) {
        return app.flow.AppEngine.getInstance();
    }

    public void step(int count) {
    }
}
