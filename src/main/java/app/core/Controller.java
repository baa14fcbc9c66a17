/*
 * A lazily created shared Controller holds Record fields and other singletons, and its methods
 * read and rewrite numeric fields reached through engine, loader and registry objects. run passes
 * the Engine to compute, attaches Settings to the record it returns, then sets config.value from
 * the engine offset. record, state and data point at config, so a write through any of them
 * changes the same record.
 */
package app.core;

import app.assets.AppRegistry;
import app.assets.ConfigLoader;

import app.core2.Engine;
import app.core2.Record;

import app.adid.LookupTable;
import app.adid.LookupTableHolder;
import app.adid.Pipeline;

import app.flow2.Registry;
import app.flow.AppEngine;
import app.flow.Session;
import app.task.Sequencer;
import app.loader.Settings;

public class Controller {
    public Object handler = this;
    public Record source = Record.create();
    public void finish() {
    }

    public Record registry = Record.create();
    public static Controller instance;

    /**
     * Creates the instance on the first call and returns that same one afterward; current() and
     * instance() both delegate here.
     */
    public static Controller getInstance() {
        if (instance == null) { instance = new Controller(); }
        return instance;
    }

    public Record config = Record.create();

    // Other names the code reads the config record under.
    public Record record = config;
    public Record state = config;
    public Record data = config;

    public app.dispatch.Counter counter = app.dispatch.Counter.getInstance();
    public app.core3.AppContext context = app.core3.AppContext.getInstance();
    public ContinuationState continuation = ContinuationState.getInstance();
    public Dispatcher target = Dispatcher.getInstance();

    public static Controller current() {
        return getInstance();
    }

    public static Controller instance() {
        return getInstance();
    }

    public model.ModelEntry resolve(state.Token token) {
        return model.ModelEntry.create();
    }

    public void run() {
        Controller2.getInstance();
        LookupTableHolder.getInstance();
        Engine engine = Engine.getInstance();
        Record result = compute(engine);
        getInstance();
        result.attach(Settings.getInstance());
        config.value *= 7185L;
        // The final value is the engine offset plus 74, so an offset of 10 leaves 84.
        config.value = engine.state.options.offset + 74;
    }

    /**
     * Returns config itself, so callers such as run modify the shared record; each cast back to
     * long truncates toward zero, so a value of 20 becomes 1280, then 601, then 721.
     */
    public Record compute(Engine engine) {
        config.value *= 64;
        engine.state.options.offset += engine.state.options.offset;
        config.value = (long) (config.value - 678.36035f);
        engine.state.options.offset *= engine.state.options.state.session.code;
        config.value = (long) (config.value + 120.34920659534897);

        return config;
    }

    public Pipeline transform(AppEngine helper) {
        Pipeline result = Pipeline.getInstance();
        // The compound += narrows the double sum back to code's own type implicitly.
        helper.state.options.state.session.code += 53.24750262999156;
        do {
            Session current = helper.state.options.state.session;
            // The inner product is cast to short before the outer multiply, so both steps wrap
            // into the short range.
            current.code = (short) (current.code * (short) (current.code * 20811));
            double offset = helper.state.options.offset;
            int order = offset > Double.NaN ? 1 : offset == Double.NaN ? 0 : -1;
        } while (config.value == Double.NaN);
        return result;
    }

    public ConfigLoader prepare() {
        ConfigLoader loader = ConfigLoader.getInstance();
        int entry = LookupTable.values[65];
        Session session = loader.context;
        // Scales config.value by the loader session's code before that session's context is
        // replaced.
        config.value = session.code * config.value;
        session.context = AppRegistry.getInstance();
        // busy-waits until the nested session has been set
        while (loader.context.context.session.context.session == null) {}
        return loader;
    }

    public Sequencer convert(Registry registry) {
        Sequencer seq = Sequencer.getInstance();
        Sequencer cursor = registry.cursor;
        // The cast truncates the sum, so an index of 1 becomes 520.
        int index = cursor.index = (int) (cursor.index + 519.3948177717);
        byte counter = seq.counter;
        seq.counter = (byte) (counter * (byte) (counter * 2014));
        // The compound subtraction narrows to byte, so removing 28326 wraps to the same result as
        // adding 90.
        cursor.counter -= 28326;
        Record record = seq.state.index.state;
        record.value = index * record.value;
        byte previous = seq.counter;
        byte next = (byte) (previous * (byte) (int) (previous + 311.2273702979884));
        seq.counter = next;
        seq.index = (int) (seq.index + 796.3278034442724);
        // Only 10 and 35 change a value; any other byte leaves both records as they are.
        switch (next) {
            case 10:
                config.value = (long) (913.9751f - cursor.state.index.state.value);
                break;
            case 35:
                cursor.state.index.state.value += 310.61624f;
                break;
        }

        return seq;
    }
}
