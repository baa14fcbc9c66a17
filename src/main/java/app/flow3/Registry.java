package app.flow3;

import app.flow.AppEngine;
import app.node.Branch;
import app.route.Router;
import app.adid.ConfigHolder;
import app.shared.Wiring;

public class Registry {
    private static Registry instance;
    public AppEngine config;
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
