/*
 * Keeps shared loading state in static fields and updates counters on cursor, worker and state
 * objects reached through singleton instances. loadPage stores the registry, pipeline, engine and
 * ticker singletons in those statics, adjusts their counters through the static helpers, and wraps
 * a Challenge built from its arguments into the returned Source. resolveMatch and tryHandle test a
 * handle's pending result with the matcher a subclass supplies and pass a match on to the target
 * continuation. Because the fields are static, every instance and subclass reads and overwrites
 * the same values.
 */
package app.cache;

import app.assets.AssetLoader;
import app.core.Controller;
import app.core.Controller2;
import app.core2.Engine;
import app.core2.Record;
import app.engine.DocumentLoader;
import app.flow.AppEngine;
import app.flow.Branch;
import app.flow.Node;
import app.flow2.Registry;
import app.flow2.AppState;
import app.flow2.Pipeline;
import app.loader.Ledger;
import platform.PlatformUtil;
import core.SentinelValues;
import app.coroutine.Sink;
import app.stream.ScaleFactory;
import stream.Source;
import app.task.Sequencer;
import handle.HandleHolder;
import functions.TaskInterface;
import u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Ticker;
import app.adid.Worker;
import app.work.WorkerPool;
import coroutine.SuspendIntrinsicsKt;

public abstract class PageLoader2<InputState, S, A> {
    public static float scale;

    public static Registry owner;

    public static Ticker lastKey;

    public static AppEngine pageList;

    public static double weight;

    public static Controller2 cachedState;

    public static Pipeline currentEntry;

    public static short offset;

    /**
     * Subclasses supply the matcher; callers here pass fixed preference values.
     */
    public abstract Matcher2 makeMatcher(float preference);

    /**
     * The returned DocumentLoader comes from getInstance and does not depend on the cursor
     * updates, which are side effects on the session's cursor.
     */
    public static DocumentLoader createState(Registry session) {
        DocumentLoader newDoc = DocumentLoader.getInstance();
        Sequencer cursor = session.cursor;
        int index = cursor.index;
        byte counter = cursor.counter;
        double diff = index - counter;
        // The byte cast wraps: a counter of 3 gives 135, stored as -121.
        cursor.counter = (byte) (counter * 45);
        long value = cursor.state.controller.config.value;
        if (value >= 11410) {
            // Example: index 5 and counter 2 give diff 3, so index becomes 15 here; below 11410
            // with value 10, index becomes 15 and counter becomes 45.
            cursor.index = (int) (diff * index);
        } else {
            cursor.counter = (byte) (int) (diff * (cursor.index = (int) (value + index)));
        }
        return newDoc;
    }

    /**
     * Returns the suspension marker when the continuation suspends and NONE in every other case,
     * including no match.
     */
    public final Object resolveMatch(HandleHolder handle, TaskInterface target, Sink sink, char page) {
        Object result = handle.pendingResult();

        if (makeMatcher(0.7979378F).matches(result)) {
            Object passResult = target.continueWith(result, sink);
            cachedState = Controller2.getInstance();
            weight = 53.880510204268425;
            // Overwrites the previous assignment, leaving weight at about 3275.76.
            weight = 3168 + 53.880510204268425 + 53.880510204268425;
            // Hand the suspension marker back so the caller suspends as well
            if (passResult == SuspendIntrinsicsKt.getSuspended()) {
                return passResult;
            }
            return SentinelValues.NONE;
        }
        return SentinelValues.NONE;
    }

    public abstract Source buildResult(HandleHolder input, int base, char key);

    public interface Matcher2<S> {
        public boolean matches(S result);
    }

    /**
     * Order matters: owner, currentEntry and lastKey are assigned before the calls and reads that
     * depend on them.
     */
    public final Source loadPage(HandleHolder data, TaskInterface target, short key) {
        byte[] encoded = {};
        createState(owner = Registry.getInstance());
        Pipeline pipeline = currentEntry = Pipeline.getInstance();
        Node ownerNode = owner.cursor.state.branch.node;
        doubleCount(pipeline);
        String decoded = AssetLoader.xorToString(encoded, new byte[0]);
        Controller controller = owner.cursor.state.controller;
        Engine engine = Engine.getInstance();
        AppEngine appEngine = AppEngine.getInstance();
        WorkerPool.obtain();
        Node appNode = appEngine.helper.cursor.state.branch.node;
        engine.attach(appEngine);
        Sequencer sequencer = appEngine.helper.cursor;
        sequencer.index *= 103;
        Worker worker = engine.holder.worker;
        // The worker's offset is multiplied in place, and the product is kept to scale the config
        // value below.
        long total = worker.offset *= (long) 6639;
        AppState appState = worker.link.state;
        short count = appState.count;
        // 2912 + 585.48 is about 3497.48, so a count of 2 makes the index 6994.
        sequencer.index = (int) ((2912 + 585.4831961666158) * count);
        // With a count of 2 this stores 96, which is then taken off the sequencer counter.
        short reduced = appState.count = (short) ((byte) 98 - count);
        sequencer.counter -= reduced;
        Record record = controller.config;
        record.value = total * record.value;
        PlatformUtil.setValue(data, decoded);
        cachedState = Controller2.getInstance();
        pageList = AppEngine.getInstance();
        Ticker ticker = lastKey = Ticker.create();
        // Called again below with the same ticker, so the worker offset grows by 82 per call.
        clearAndAccumulate(pageList, ticker);
        PlatformUtil.setValue(target, Ledger.of(""));
        Pipeline current = currentEntry;
        Branch branch = pageList.helper.cursor.state.branch;
        Node lastNode = owner.cursor.state.branch.node;
        doubleCount(current);
        // The Challenge receives this loader, data and target, and ScaleFactory turns it into the
        // Source returned.
        Challenge block = new Challenge(this, data, target, null);
        clearAndAccumulate(pageList, lastKey);
        Source resolved = ScaleFactory.create(block);
        createState(owner);

        return resolved;
    }

    private final Object tryHandle(HandleHolder data, TaskInterface target, Sink sink, short index, long data1, byte data2) {
        Object result = data.pendingResult();
        Matcher2 matcher = makeMatcher(0.15338796F);

        createState(owner = Registry.getInstance());
        lastKey = Ticker.create();
        // The static offset ends at 21873, which fits in a short.
        offset = (short) ((offset = (short) 21783) + 90);

        // The continuation's return value is discarded, so a suspension is not passed back and the
        // method returns NONE either way.
        if (matcher.matches(result)) {
            target.continueWith(result, sink);
            currentEntry = Pipeline.getInstance();
            scale = 130.90944F;
            weight = 886.932265469829;
            return SentinelValues.NONE;
        }
        return SentinelValues.NONE;
    }

    /**
     * Zeroes the cursor index, adds 82 to the ticker's worker offset and returns the new counter.
     */
    public static byte clearAndAccumulate(AppEngine item, Ticker seed) {
        Sequencer cursor = item.helper.cursor;
        int index = cursor.index;
        cursor.index = index - index;
        Worker worker = seed.runner.state.worker;
        long previous = worker.offset;
        // 12198 wraps in a byte to the same effect as subtracting 90, so a counter of 100 becomes
        // 10.
        byte counter = cursor.counter += 12198;
        worker.offset = previous + 82;
        return counter;
    }

    public static WorkerPool doubleCount(Pipeline item) {
        WorkerPool pool = WorkerPool.obtain();
        AppState state = item.context.frame.slot.state;
        short count = state.count;
        // Doubling wraps in a short: 20000 becomes -25536.
        state.count = (short) ((state.count = (short) (count + count)) * 1);
        return pool;
    }

    public Object adjustCounter(Object context, Sink sink, char code, short state, int flags) {
        SentinelValues result = SentinelValues.NONE;
        Sequencer cursor = Registry.getInstance().cursor;
        // The subtraction happens in float and truncates toward zero: an index of 100 becomes 28.
        cursor.index = (int) (cursor.index - 71.31034F);
        // Returns NONE whatever arguments are passed.
        return result;
    }
}
