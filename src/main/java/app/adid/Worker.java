/*
 * Keeps a shared, lazily built Worker that links to a config loader, a session, a record, a holder
 * and a gauge, plus long counters such as offset. Its methods walk from a session through the
 * pipeline and registry to sequencers, records and the Vault, rewriting counters and state with
 * wrapping arithmetic. merge, scale and getState return the object they were handed or fetched,
 * while apply pushes a sequencer through configure and reset and returns 0.
 */
package app.adid;

import java.util.Objects;

public class Worker {
    public long value;
    public app.flow.Session session;
    public app.core2.Record config = app.core2.Record.getInstance();
    public long count;
    public app.assets.ConfigLoader link = app.assets.ConfigLoader.getInstance();
    public void step() {
    }

    public registry.Holder holder = registry.Holder.getInstance();


    /**
     * Set in the constructor to the shared ConfigLoader; scale, getState and apply reach the
     * session through this field.
     */
    public app.assets.ConfigLoader state;
    public static Worker instance;
    public long offset;
    public long counter;
    public long weight;
    public app.stats.Gauge data = app.stats.Gauge.getInstance();

    public Worker() {
        this.state = app.assets.ConfigLoader.getInstance();
        // Starts from the first entry of the shared long table rather than zero.
        this.offset = app.flow2.LongTable.values[0];
    }

    public static Worker getInstance() {
        if (instance == null) {
            instance = new Worker();
            // session is filled in by a deferred callback, not here, so it stays null until Wiring
            // runs that callback.
            app.shared.Wiring.later(() -> {
                instance.session = app.flow.Session.getInstance();
            });
        }
        return instance;
    }

    public app.flow3.Registry merge(app.flow3.Registry registry, app.net.TaskState task) {
        app.task.Sequencer sequencer = app.task.Sequencer.getInstance();
        float tableValue = app.assets.FloatTable.floatValues[190];
        app.flow.AppEngine engine = registry.engine;
        // The loader allocated by the engine's session supplies both the scale and the sequencer
        // whose index is rewritten.
        app.loader.Loader loader = engine.state.worker.state.session.allocate(engine, sequencer);
        float scale = loader.scaler.scale();
        app.task.Sequencer target = loader.state.sequencer;
        // The float difference is truncated toward zero into the index.
        target.index = (int) (target.counter - scale);
        task.session.flush();
        // Multiplied as long, so a state of 2 stores 19070 and a negative state stores a negative
        // value.
        sequencer.controller.continuation.record.value = task.session.state * 9535L;
        return registry;
    }

    public u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Vault scale(app.task.Sequencer sequencer) {
        u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Vault vault = u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Vault.instance();
        // Adds 29300 to the counter three state links down inside the shared Vault.
        vault.state.state.state.counter += 29300;
        sequencer.controller.continuation.record.value *= 6954l;
        double p27 = app.flow3.DoubleTable.values[27];
        app.flow.Session session = this.state.session;
        // The double product is truncated to short, so the session state wraps if it leaves the
        // short range.
        session.state = (short) (p27 * session.state);
        return vault;
    }

    public app.state.Snapshot getState() {
        u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Vault vault = u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Vault.instance();
        app.engine.Scheduler scheduler = app.engine.Scheduler.getInstance();
        app.flow2.Pipeline pipeline = this.state.session.context.pipeline;
        // Resolution runs before the Vault's nested state is prepared; the snapshot returned is
        // the one held by this worker's session context.
        pipeline.assets.resolve(vault, pipeline.registry.sequencer, scheduler);
        vault.state.state.state.prepare();
        return this.state.session.context.snapshot;
    }

    public int apply(u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Ticker ticker, short s) {
        boolean[] flags = app.engine.Flags.flags;
        int configValue = Config.text[149];
        app.flow.Session session = this.state.session;
        short sessionState = session.state;
        // State 16900 is multiplied and wrapped: 16900 * 23309 = 393922100, which as a short is
        // -14796.
        if (sessionState == (short) 16900) {
            session.state = (short) (sessionState * 23309);
        } else {
            // The body runs once, as no value compares equal to NaN.
            do {
                app.flow2.Registry registry = this.state.session.context.pipeline.registry;
                Objects.requireNonNull(registry);
                app.assets.ConfigLoader other = app.assets.ConfigLoader.getInstance();
                app.task.Sequencer sequencer = registry.sequencer;
                // Compound assignment narrows to byte, so adding 12471 acts like adding -73: a
                // counter of 0 becomes -73, which raised keeps.
                byte raised = sequencer.counter += 12471;
                int lowered = sequencer.index -= 9863;
                // The product of the record value and raised is cut to int and then to byte; the
                // counter is overwritten again below with lowered plus scaled.
                byte scaled = sequencer.counter = (byte) (int) (sequencer.controller.continuation.record.value
                        * raised);
                app.flow.Session otherSession = other.session;
                short otherState = otherSession.state;
                otherSession.state = (short) (otherState * otherState);
                sequencer.counter = (byte) (lowered + scaled);
                long longValue = app.flow2.LongTable.values[186];
                double doubleValue = app.flow3.DoubleTable.values[29];
                app.task.Sequencer current = registry.sequencer;
                int currentIndex = current.index;
                app.core.Controller controller = current.controller;
            } while (s == Double.NaN);
        }
        long tickerCounter = ticker.state.state.state.counter;
        if (flags[68]) {
            this.state.session.context.pipeline.registry.step(0);
        }
        app.flow2.Decoder decoder = app.flow2.Decoder.getInstance();
        app.core.Controller2 controller2 = app.core.Controller2.getInstance();
        // Links the decoder and controller into the snapshot before the sequencer is configured
        // and reset.
        this.state.session.context.snapshot.link(decoder, controller2);
        app.flow2.Pipeline pipeline = this.state.session.context.pipeline;
        app.assets.ConfigLoader loader = pipeline.registry.sequencer.controller.continuation.prepare();
        app.task.Sequencer sequencer = pipeline.registry.sequencer;
        app.core2.Record record = sequencer.controller.continuation.record;
        // configure takes the loader prepared by the continuation; the sequencer is then reset and
        // read again from the registry.
        sequencer.configure(loader);
        pipeline.registry.sequencer.reset();
        sequencer = pipeline.registry.sequencer;
        // Byte compound multiply: 29318 keeps only its low byte, 134, so a counter of 1 becomes
        // -122.
        sequencer.counter *= 29318;
        double v120 = sequencer.index;
        // Done in double and truncated: an index of 1000 becomes 109.
        sequencer.index = (int) (v120 - 890.7799478896668);
        app.core.ContinuationState continuation = sequencer.controller.continuation;
        boolean f71 = flags[71];
        // flags[71] is read once; while it is set, each pass zeroes the session state, and the
        // loop ends only when ticker.state.state is non-null.
        while (f71) {
            app.flow.Session session2 = this.state.session;
            short state2 = session2.state;
            session2.state = (short) (state2 - state2);
            if (ticker.state.state != null) {
                break;
            }
        }
        return 0;
    }
}
