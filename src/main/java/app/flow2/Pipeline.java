package app.flow2;

import app.core2.Record;
import app.shared.Wiring;

public class Pipeline {
    private static Pipeline instance;
    public app.state.Registry context;
    public Registry registry;
    public app.assets.Registry assets;
    public long counter;
    public Record result;

    public static Pipeline getInstance() {
        if (instance == null) {
            instance = new Pipeline();
            Wiring.later(() -> {
                instance.context = app.state.Registry.getInstance();
                instance.registry = Registry.getInstance();
                instance.assets = app.assets.Registry.getInstance();
                instance.result = Record.getInstance();
            });
        }
        return instance;
    }

    public static Pipeline current() {
        return getInstance();
    }

    public static Pipeline instance() {
        return getInstance();
    }
}
