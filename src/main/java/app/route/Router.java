/*
 * Holds one shared router. Its route engine state is fetched while the router is constructed,
 * whereas flow is set afterwards through Wiring, so flow can read null during a wiring pass that
 * is still running.
 */
package app.route;

import app.flow.Flow;
import app.shared.Wiring;

public class Router {
    private static Router instance;
    public app.engine.EngineState route = app.engine.EngineState.getInstance();
    public Flow flow;

    public static Router getInstance() {
        if (instance == null) {
            instance = new Router();
            Wiring.later(() -> {
                instance.flow = Flow.getInstance();
            });
        }
        return instance;
    }

    public void dispatch(app.flow3.Registry registry, app.core2.Engine engine, app.dispatch.Snapshot snapshot) {
    }
}
