/*
 * Provides one shared AppEngine linking many shared objects: a Vault, Flow, Token, Record,
 * Snapshot, TaskEntry and EngineState, all set in a callback handed to Wiring.later after the
 * instance is stored. root, holder and state all receive the same EngineState. instance() returns
 * the shared object.
 */
package app.flow;

import app.engine.EngineState;
import u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Vault;
import app.cache.Token;
import app.core2.Record;
import state.Snapshot;
import app.shared.Wiring;

public class AppEngine {
    public static AppEngine instance() {
        return getInstance();
    }

    // The chain worker.state.state walks back through this engine.
    public AppEngine worker = this;
    public app.task.TaskEntry entry;

    /**
     * Returns true for every key, null included.
     */
    public boolean accepts(Object key) {
        return true;
    }
    /**
     * This static field and the static method instance() share a name; Java keeps fields and
     * methods apart, so both resolve.
     */
    private static AppEngine instance;
    public Vault helper;
    public Flow services;
    public Token key;
    public Record peer;
    public EngineState root;
    public EngineState holder;
    public Snapshot buffer;
    public EngineState state;

    public static AppEngine getInstance() {
        if (instance == null) {
            instance = new AppEngine();
            Wiring.later(() -> {
                instance.helper = Vault.getInstance();
                instance.services = Flow.getInstance();
                instance.key = Token.getInstance();
                instance.peer = Record.getInstance();
                instance.root = EngineState.getInstance();
                instance.holder = EngineState.getInstance();
                instance.buffer = Snapshot.getInstance();
                instance.state = EngineState.getInstance();
                instance.entry = app.task.TaskEntry.getInstance();
            });
        }
        return instance;
    }
}
