package app.loader;

import app.task.Holder;
import app.node.Branch;
import app.shared.Wiring;

public class ConfigHolder {
    /** The filter whose test a collected value has to pass. */
    public app.dispatch.ActivityController getFilter(char key) {
        return app.dispatch.ActivityController.getInstance();
    }

    private static ConfigHolder instance;
    // Set on construction: a Session's constructor walks config.context.context of AppRegistry.
    public app.state.Registry context = app.state.Registry.getInstance();
    public Branch branch;
    public app.adid.ConfigHolder holder;
    public Holder state;

    public static ConfigHolder getInstance() {
        if (instance == null) {
            instance = new ConfigHolder();
            Wiring.later(() -> {
                instance.branch = Branch.getInstance();
                instance.holder = app.adid.ConfigHolder.getInstance();
                instance.state = Holder.getInstance();
            });
        }
        return instance;
    }
}
