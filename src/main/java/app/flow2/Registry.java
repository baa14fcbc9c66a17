package app.flow2;

import app.task.Sequencer;
import app.shared.Wiring;

public class Registry {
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

    public app.flow.AppEngine load(app.core.Controller2 controller, long key) {
        return app.flow.AppEngine.getInstance();
    }

    public void step(int count) {
    }
}
