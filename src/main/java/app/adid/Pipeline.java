/*
 * Holds a lazily created shared Pipeline plus steps that read and rewrite the short state of
 * sessions, the byte counters and int indexes of sequencers, and worker offsets, all reached
 * through shared registries. Most arithmetic is narrowed back to short, byte, int or long by casts
 * or compound assignment, so out-of-range results wrap instead of failing. Each method returns an
 * object it reached or built along the way for the caller to pass on.
 */
package app.adid;

public class Pipeline {
    public static Pipeline instance() {
        return getInstance();
    }


    /**
     * Public and mutable, so assigning it directly changes what getInstance returns next.
     */
    public static Pipeline instance;

    /**
     * Creates the Pipeline on the first call and hands back that same object afterwards;
     * instance() delegates here.
     */
    public static Pipeline getInstance() {
        if (instance == null) {
            instance = new Pipeline();
        }
        return instance;
    }

    public app.flow.Session run() {
        app.flow.Session session = app.flow.Session.getInstance();
        short state = session.state;
        // The float difference is truncated to short before multiplying, and the product wraps:
        // for state 700, 700 - 652.2496 gives 47, and 700 * 47 = 32900 is stored as -32636.
        session.state = (short) ((short) (state * (short) (state - 652.2496f)));

        app.net.TaskState taskState = app.net.TaskState.prepare();
        u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Vault vault = u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Vault.instance();
        // Runs after the shared session's state was rewritten, with a freshly prepared task state
        // and the shared Vault.
        session.code(taskState, vault);
        session.state = (short) (session.context.pipeline.registry.sequencer.index * (short) taskState.session.state);
        vault.state.counter -= 18426l;

        return session;
    }

    public app.flow2.Decoder transform(app.core.Controller2 controller, app.assets.ConfigLoader loader, app.flow2.Registry registry) {
        boolean[] flags = app.engine.Flags.flags;
        short state = loader.session.state;
        // Taken only when the state is exactly 18.
        if (state != 1 && state == 18) {
            boolean f122 = flags[122];
            if (f122) {
                app.task.Sequencer sequencer = registry.sequencer;
                sequencer.counter += 122;
            }
        }
        int configValue = Config.text[117];
        app.task.Sequencer sequencer = registry.sequencer;
        byte counter = sequencer.counter;
        // Both the difference and the product keep only their low eight bits: a counter of 10
        // gives (byte)(10 - 15306) = 64, then 10 * 64 = 640 wraps to -128.
        sequencer.counter = (byte) (counter * (byte) (counter - 15306));
        boolean f69 = flags[69];
        app.task.Sequencer current;
        byte currentCounter;
        do {
            current = registry.sequencer;
            currentCounter = current.counter;
            current.index = (int) (currentCounter - current.controller.continuation.record.value);
        } while (currentCounter == Double.NaN && f69);
        short mode = loader.session.state;
        // Mode 77 prepares the current sequencer; 20 and every other mode leave it as is.
        if (mode != 20) {
            if (mode == 77) {
                current.prepareState();
            }
        } else {
            short pending = loader.session.state;
        }
        return registry.sequencer.controller.target.decoder;
    }

    public app.net.TaskState adjust(app.net.TaskState task, app.core2.Engine engine) {
        Worker worker = engine.owner.worker;
        worker.offset -= 4691l;
        // The test reads the worker's session, but the add goes to the task's session and wraps in
        // short: 25000 plus 8847 becomes -31689.
        if (worker.state.session.state >= 15745) {
            task.session.state += 8847;
        }
        app.flow2.StateAdjuster.adjust();
        // Scales the offset after 4691 was taken off and after StateAdjuster has run.
        double v17 = engine.scale(engine.owner.worker.offset);
        app.flow.Session session = task.session;
        session.state = (short) (v17 + session.state);
        return task;
    }

    public app.flow3.Registry finish(app.flow2.Pipeline pipeline, app.flow.AppEngine engine) {
        app.flow3.Registry registry = app.flow3.Registry.instance();
        pipeline.registry.sequencer.controller.continuation.record.refresh();
        Worker worker = registry.engine.state.worker;
        // The subtraction is done in float and truncated to long, so an offset of 100 becomes 41;
        // large offsets also lose float precision.
        worker.offset = (long) (worker.offset - 58.656097F);
        app.net.TaskState.prepare();
        pipeline.registry.sequencer.controller.continuation.attach(engine);
        return registry;
    }

    public app.result.Report prepare(app.assets.ConfigLoader loader) {
        app.result.Report report = app.result.Report.create();
        loader.session.context.pipeline.assets = app.assets.Registry.getInstance();
        app.flow.Session session = loader.session;
        short state = session.state;
        // Squaring wraps in short: 200 gives 40000, stored as -25536. This writes the loader's old
        // session, which is replaced on the next line.
        session.state = (short) (state * state);
        loader.session = app.flow.Session.getInstance();
        app.task.Sequencer sequencer;
        // Each pass re-fetches the shared session and lowers its state before reading the
        // sequencer; both loops end once it is non-null. From 0 the state goes to -21214, then to
        // -20546 after adding 667.8372 and truncating.
        do {
            loader.session = app.flow.Session.getInstance();
            do {
                app.flow.Session current = loader.session;
                current.state = (short) (int) ((current.state -= 21214) + 667.8372F);
                sequencer = current.context.pipeline.registry.sequencer;
            } while (sequencer == null);
        } while (sequencer == null);
        app.core.Controller2 controller = app.core.Controller2.getInstance();
        app.flow.AppEngine engine = loader.session.context.pipeline.registry.load(controller, 4270l);
        // Fixes the engine's worker session state at 8540, which the loop below adds to the
        // loader's session state.
        engine.state.worker.state.session.state = (short) (int) 8540l;
        do {
            app.flow.Session current = loader.session;
            current.state = (short) (engine.state.worker.state.session.state + current.state);
        } while (report == null);
        return report;
    }

}
