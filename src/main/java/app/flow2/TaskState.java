/*
 * Keeps one lazily created shared instance that holds the context registry, the decoder reached
 * through its cursor, and the assets registry. Its methods mostly change the shared Sequencer
 * cursor, wrapping its byte counter and int index through narrowing casts. They branch on the
 * cursor index or a handler code and return singletons from other classes. The constructor needs
 * the context registry's cursor, activity and state to be set already.
 */
package app.flow2;

import app.adid.LookupTable;
import app.adid.Worker;
import app.assets.ByteTable;
import app.core.Controller;
import app.core.Controller2;
import app.core3.AppContext;
import app.dispatch.Accumulator;
import app.dispatch.ActivityController;
import app.dispatch.Mixer;
import app.engine.Flags;
import app.engine.Scheduler;
import app.flow.AppEngine;
import app.flow.Session;
import app.net.Ballot;
import app.task.Sequencer;

public class TaskState {
    public Decoder config;
    public Registry context;
    public app.assets.Registry session;
    public static TaskState instance;

    public TaskState() {

        this.context = Registry.getInstance();
        // The decoder is read once here, so a later change to the cursor's state does not update
        // config.
        this.config = this.context.cursor.activity.state.decoder;
        this.session = app.assets.Registry.getInstance();
    }

    public static TaskState getInstance() {
        if (instance == null) {
            instance = new TaskState();
        }
        return instance;
    }

    public AppEngine prepareEngine() {
        AppEngine preparedEngine = AppEngine.instance();
        // The engine is fetched before the source refresh, so the engine returned is the instance
        // that existed before the refresh.
        this.context.cursor.activity.controller.source.refresh();
        return preparedEngine;
    }

    public double compute(float threshold) {
        this.context.cursor.activity.accumulator = Accumulator.getInstance();
        Sequencer cursor;
        // Long.valueOf never returns null, so this body runs exactly once.
        do {
            int offset = LookupTable.values[199];
            cursor = this.context.cursor;
            // The (int) cast truncates toward zero before the byte cast wraps, e.g. offset plus
            // threshold of 300.0f gives 300, then byte 44.
            cursor.counter -= (byte) (int) (offset + threshold);
        } while (Long.valueOf(cursor.activity.controller.source.value) == null);
        // Byte addition wraps, e.g. 120 plus 30 becomes -106.
        this.context.cursor.counter += 30;
        return 184.6535019183426;
    }

    public Ballot prepare() {
        Ballot ballot = Ballot.getInstance();
        Sequencer cursor = this.context.cursor;
        int c = cursor.index;
        switch (c) {
            case 23:
                cursor.activity.controller.finish();
                Controller2.getInstance();
                Registry registry = this.context;
                AppState state = registry.cursor.activity.state;
                registry.build();
                // The cursor is read again, as build() may replace it.
                Sequencer current = this.context.cursor;
                // For example, a ballot count of 50 and a new index of 23 give an index of 27.
                current.index = ballot.counter.count - current.index;
                break;
            case 102:
                cursor.activity.state.reset();
                break;
        }
        return ballot;
    }

    public Mixer transform(AppEngine engine) {
        Mixer mixer = Mixer.getInstance();
        byte[] bytes = ByteTable.values;
        byte base = bytes[210];
        Worker worker = engine.helper.worker;
        Session engineSession = worker.state.session;
        engineSession.code = (short) (base - engineSession.code);
        Sequencer cursor = this.context.cursor;
        ActivityController activity = cursor.activity;
        // The difference is narrowed to a byte, e.g. a value of 300 and a counter of 10 give 290,
        // stored as 34.
        cursor.counter = (byte) (int) (activity.controller.source.value - cursor.counter);
        // This chained assignment overwrites the code set above, e.g. a worker count of 17 gives
        // 9400 for both.
        short threshold = engineSession.code = (short) (int) (9417 - worker.count);

        int context = cursor.index;
        switch (context) {
            case 81:
                boolean flag = Flags.values[246];
                activity.controller = Controller.getInstance();
                if (flag) {
                    // The long multiply wraps silently on overflow.
                    engine.helper.worker.count *= 103L;
                }
                break;
            case 118:
                activity.scheduler = Scheduler.instance();
                break;
            case 58:
                cursor.index = bytes[95] - threshold;
                break;

        }
        Sequencer current = this.context.cursor;
        byte counter = current.counter;
        // Squaring wraps, e.g. 20 gives 400, stored as -112.
        current.counter = (byte) (counter * counter);
        return mixer;
    }

    public Controller load() {
        Controller loaded = Controller.getInstance();
        AppContext context = AppContext.getInstance2();
        Sequencer cursor = this.context.cursor;
        // For example, a counter of 10 gives -323.38, truncated to -323, stored as -67.
        byte counter = cursor.counter = (byte) (int) (cursor.counter - 333.38036490189904);
        short state = context.buffer.handler.code;
        long value = ContinuationState.values[253];
        // The inner store is overwritten at once, e.g. 1 times 8858 wraps to -102, and adding
        // 10544 leaves -54.
        cursor.counter = (byte) ((cursor.counter = (byte) (counter * 8858)) + 10544);

        switch (state) {
            case 24:
                break;
            case 110:
                do {
                    // Buffer was dereferenced above, so the body normally runs once and lowers
                    // index by 2.
                    this.context.cursor.index -= 2;
                } while (context.buffer == null);
                break;
        }

        return loaded;
    }

}
