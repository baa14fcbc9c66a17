/*
 * Single shared registry with self-referencing fields and references to the engine, branch, router
 * and config singletons. scope and cell are built fresh on construction. config, branch, router,
 * holder, engine and header stay null until the block given to Wiring.later runs. config, engine
 * and header all receive AppEngine.getInstance(). instance and obtain are aliases of getInstance.
 */
package app.flow3;

import app.flow.AppEngine;
import app.node.Branch;
import app.route.Router;
import app.adid.ConfigHolder;
import app.shared.Wiring;

public class Registry {
    public app.flow.FlowNode scope = new app.flow.FlowNode();
    // The chain first.second.cell walks back to this registry.
    public Registry first = this;
    public Registry second = this;
    public app.stats.LongCell cell = new app.stats.LongCell();
    public AppEngine header;
    private static Registry instance;
    public AppEngine config;
    /**
     * Like first and second, root points back to this registry.
     */
    public Registry root = this;
    public Branch branch;
    public Router router;
    public ConfigHolder holder;
    public AppEngine engine;

    public static Registry getInstance() {
        if (instance == null) {
            instance = new Registry();
            Wiring.later(() -> {
                instance.config = AppEngine.getInstance();
                instance.branch = Branch.getInstance();
                instance.router = Router.getInstance();
                instance.holder = ConfigHolder.getInstance();
                instance.engine = AppEngine.getInstance();
                instance.header = AppEngine.getInstance();
            });
        }
        return instance;
    }

    public static Registry instance() {
        return getInstance();
    }

    public static Registry obtain() {
        return getInstance();
    }
}
