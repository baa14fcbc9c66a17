/*
 * Provides one shared EngineState whose FlowNode source is made at construction. In a Wiring.later
 * callback, worker and state both receive the same shared Worker, and options receives the shared
 * Options.
 */
package app.engine;

import app.adid.Worker;
import app.decode.Options;
import app.shared.Wiring;

public class EngineState {
    public app.flow.FlowNode source = new app.flow.FlowNode();
    private static EngineState instance;
    public Worker worker;
    public Worker state;
    public Options options;

    public static EngineState getInstance() {
        if (instance == null) {
            instance = new EngineState();
            Wiring.later(() -> {
                instance.worker = Worker.getInstance();
                instance.state = Worker.getInstance();
                instance.options = Options.getInstance();
            });
        }
        return instance;
    }
}
