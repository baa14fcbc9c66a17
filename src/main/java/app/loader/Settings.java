/*
 * Single shared settings object that holds references to the pool, pipeline, registry, snapshot
 * and sequencer singletons. pool is set on construction. The other six fields stay null until the
 * block handed to Wiring.later runs. instance, link and current are aliases of getInstance, and
 * config refers back to this object.
 */
package app.loader;

import app.task.Sequencer;
import app.pipeline.Pipeline;
import app.state.Registry;
import app.dispatch.Snapshot;
import app.shared.Wiring;

public class Settings {
    public app.dispatch.Pool pool = app.dispatch.Pool.getInstance();
    public static Settings instance() {
        return getInstance();
    }

    private static Settings instance;
    public Settings config = this;
    public Pipeline pipeline;
    public Registry stage;
    public app.dispatch.Snapshot current;
    public Snapshot snapshot;
    public Sequencer state;
    public Sequencer sequencer;

    public static Settings getInstance() {
        if (instance == null) {
            instance = new Settings();
            // current and snapshot both receive app.dispatch.Snapshot.getInstance(), since the
            // import names the same class. state and sequencer likewise both receive
            // Sequencer.getInstance().
            Wiring.later(() -> {
                instance.current = app.dispatch.Snapshot.getInstance();
                instance.pipeline = Pipeline.getInstance();
                instance.stage = Registry.getInstance();
                instance.snapshot = Snapshot.getInstance();
                instance.state = Sequencer.getInstance();
                instance.sequencer = Sequencer.getInstance();
            });
        }
        return instance;
    }

    public static Settings link() {
        return getInstance();
    }

    public static Settings current() {
        return getInstance();
    }
}
