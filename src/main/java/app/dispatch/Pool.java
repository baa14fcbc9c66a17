package app.dispatch;

import u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Ticker;
import app.engine.Scheduler;
import app.route.Router;
import app.task.Sequencer;
import app.flow.AppEngine;
import app.shared.Wiring;

public class Pool {
    private static Pool instance;
    public Scheduler pending;
    public registry.Job entry;
    public app.task.TaskState taskState;
    public Router router;
    public Sequencer sequencer;
    public Ticker holder;

    public static Pool getInstance() {
        if (instance == null) {
            instance = new Pool();
            Wiring.later(() -> {
                instance.pending = Scheduler.getInstance();
                instance.entry = registry.Job.getInstance();
                instance.taskState = app.task.TaskState.getInstance();
                instance.router = Router.getInstance();
                instance.sequencer = Sequencer.getInstance();
                instance.holder = Ticker.getInstance();
            });
        }
        return instance;
    }

    public void link(app.flow.AppEngine engine) {
    }

    public void resetFlag() {
    }

    public void prepare() {
    }

    public void refresh() {
    }
}
