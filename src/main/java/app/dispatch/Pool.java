/*
 * Provides one shared Pool, created on first request and also returned by obtain, that keeps
 * references to many shared objects. AppState and Sequencer are taken as soon as the Pool is
 * constructed. The scheduler, job, task state, router, sequencer, ticker and engine are set later,
 * in a callback handed to Wiring.later after the instance is stored.
 */
package app.dispatch;

import u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Ticker;
import app.engine.Scheduler;
import app.route.Router;
import app.task.Sequencer;
import app.flow.AppEngine;
import app.shared.Wiring;

public class Pool {
    // The chain item walks back to this pool.
    public Pool item = this;
    public app.flow2.AppState state = app.flow2.AppState.getInstance();
    /**
     * This field named instance holds the shared Sequencer; the Pool singleton itself is kept in
     * the static field shared.
     */
    public Sequencer instance = Sequencer.getInstance();
    public app.flow.AppEngine vault;

    public static Pool obtain() {
        return getInstance();
    }

    public void dispatch(app.flow2.Pipeline request) {
    }

    /**
     * Backing field for getInstance and obtain.
     */
    private static Pool shared;
    public Scheduler pending;
    public registry.Job entry;
    public app.task.TaskState taskState;
    public Router router;
    public Sequencer sequencer;
    public Ticker holder;

    public static Pool getInstance() {
        if (shared == null) {
            shared = new Pool();
            Wiring.later(() -> {
                shared.pending = Scheduler.getInstance();
                shared.entry = registry.Job.getInstance();
                shared.taskState = app.task.TaskState.getInstance();
                shared.router = Router.getInstance();
                shared.sequencer = Sequencer.getInstance();
                shared.holder = Ticker.getInstance();
                shared.vault = AppEngine.getInstance();
            });
        }
        return shared;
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
