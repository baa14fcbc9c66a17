/*
 * Holds shared application objects, fetched once when the single instance is built, and uses them
 * to route a result. dispatchResult sends an IntentResultResult through the AppState settings and
 * rebuilds the Scheduler. It then transfers the result's cursor to the Engine and finally passes a
 * Worker to the Accumulator. Two pairs of fields are aliases: registry and scheduler hold the same
 * Scheduler, and contract and controller hold the same Controller.
 */
package app.dispatch;

import app.adid.Worker;
import app.core.Controller;
import app.core2.Engine;
import app.engine.Flags;
import app.engine.Scheduler;
import app.flow2.AppState;
import app.flow2.IntentResultResult;

public class ActivityController {
    // The activity result and launcher, under the names the steps read them by.
    public Accumulator accumulator = Accumulator.getInstance();
    public AppState state = AppState.getInstance();
    public app.core.Controller entry = app.core.Controller.getInstance();
    /** The test of a filter: every value passes. */
    public boolean accept(Object value) {
        return true;
    }

    /**
     * Returns the same lazily created object as getInstance.
     */
    public static ActivityController current() {
        return getInstance();
    }

    public app.task.Holder detail = app.task.Holder.getInstance();

    public Scheduler registry;
    public AppState launcher;
    public Accumulator activityResult;
    public Controller contract;
    // The scheduler and controller, under the names callers read them.
    public Scheduler scheduler;
    public Controller controller;
    public app.core.Controller2 index = app.core.Controller2.getInstance();
    public app.events.Listener listener = new app.events.Listener();
    public app.view.ViewState view = app.view.ViewState.getInstance();
    public static ActivityController instance;



    /**
     * Each alias is copied from its partner after that partner is set, so the two names point at
     * one object and a change made through either name is seen through both.
     */
    public ActivityController() {
        this.registry = Scheduler.getInstance();
        this.launcher = AppState.getInstance();
        this.activityResult =  Accumulator.getInstance();
        this.contract =  Controller.getInstance();
        this.scheduler = this.registry;
        this.controller = this.contract;
    }
    /**
     * Creates the instance on the first call only; later calls return it without fetching the
     * fields again.
     */
    public static ActivityController getInstance() {
        if (instance == null) {
            instance = new ActivityController();
        }
        return instance;
    }



    /**
     * Reads the flag array at indexes 245 and 203, so the array must be longer than 245 or the
     * call ends in ArrayIndexOutOfBoundsException. The char 'I' converts to the byte 73, which is
     * the value every call returns.
     */
    public byte dispatchResult(char unused) {
        boolean[] flags = Flags.flags;
        boolean flag = flags[245];
        do {
            IntentResultResult intentResultResult = IntentResultResult.getInstance();
            // The settings process the result before the scheduler build, and the cursor transfer
            // below runs only after both.
            launcher.settings.process(intentResultResult);

            registry.build(true);

            boolean spin = flags[203];
            while (spin) {
                long tmp2 = contract.config.value;
                contract.config.value -= tmp2 - tmp2;
                if (activityResult != null) {
                    break;
                }
            }
            Engine engine = Engine.getInstance();
            long unusedValue = contract.config.value;
            intentResultResult.cursor.transfer(engine, engine.options.state.config.value);
        } while (contract.config.value == Double.NaN && flag);

        Worker worker = Worker.getInstance();
        // Runs once per call, after the loop, with the same Worker as both arguments.
        activityResult.accumulate(worker, worker);
        return 'I';
    }
}
