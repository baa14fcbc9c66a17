/*
 * Runs one collection of the session's page source as a resumable step. invoke goes through
 * runTask to a fresh loader made by createSink, and that loader's execute branches on state. In
 * state 0 it builds the Source from the extractor's handle, wraps a PageFetcher, sets state to 1
 * and collects. A SuspendMarker result is handed back, and a later execute resumes in case 1,
 * which checks the input and finishes with SentinelValues.value; any other state throws
 * IllegalStateException. advanceState and adjustPipeline rewrite counters on shared singletons.
 */
package app.decode;

import java.util.Objects;

import app.dispatch.Accumulator;
import app.cache.Token;
import app.constants.DoubleTable;
import app.coroutine.Sink;
import app.base.BaseTask;
import stream.Source;
import handle.HandleHolder;
import functions.TaskInterface;
import app.link.Link;
import app.meter.Meter;
import core.Guard;
import core.SentinelValues;
import app.misc.Listener;
import app.cache.PageLoader2;
import app.signal.Beacon;
import app.signal.Counter;
import app.state.Pipeline;
import app.state.Registry;
import app.suspend.SuspendMarker;
import app.table.Codec;
import app.assets.FloatTable;
import app.table.Ledger;
import app.task.Sequencer;
import u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Ticker;
import u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Vault;

/**
 * Resumable task that collects the session's page source and hands each page to a
 * {@link PageFetcher}.
 *
 * <p>The {@code state} field records the resume point: 0 before collecting, 1 after.</p>
 */
public final class PageLoader extends BaseTask implements TaskInterface {

    /**
     * These fields are static, so all loaders share them and every execute overwrites them. Only
     * state, session and pageExtractor belong to one instance.
     */
    public static Pipeline appStatePipeline;
    public static Beacon systemPipeline;
    public static Sequencer sequencer;
    public static Ticker affiliateTicker;
    public static Registry appRegistry;
    public static Ledger registry;
    public static long stamp;
    public static float ratio;
    public static float offsetF;
    public static Ticker systemTicker;
    public int state;
    public final PageLoader2 session;
    public final PageExtractor pageExtractor;

    @Override
    public final Object execute(Object input) {
        // advanceState runs on every entry, whatever the state, before the switch picks a branch.
        advanceState();
        Object suspended = SuspendMarker.get();
        switch (state) {
            default:
                {
                    // The exception and its message, built by Codec.byteArrayToString from the two
                    // byte arrays, are created first. The throw comes only after the link loop
                    // below has ended.
                    byte[] errorBytes = { 29, 44, -67, 93, -24, 125, -28, 97, -41, 12, 40, -94, 68, -91, 108, -84, 97, -110, 27, 43, -66, 67, -83, 41, -84, 40, -98, 8, 34, -70, 84, -17, 41, -4, 40, -124, 22, 109, -78, 94, -70, 102, -2, 53, -103, 16, 40 };
                    adjustPipeline(appStatePipeline = Pipeline.getInstance());
                    systemPipeline = Beacon.getInstance();
                    ratio = 400.136f;
                    ratio = 400.136f - 822.35095f;
                    String errorTemp = Codec.byteArrayToString(errorBytes, new byte[] { 126, 77, -47, 49, -56, 9, -117, 65, -16 });
                    ratio += 358.3246f;
                    IllegalStateException defaultException = new IllegalStateException(errorTemp);
                    affiliateTicker = Ticker.create();
                    registry = Ledger.getInstance();
                    appRegistry = Registry.getInstance();
                    Sequencer current = Sequencer.getInstance();
                    sequencer = current;
                    Ticker ticker = affiliateTicker;
                    // This throws NullPointerException if Ticker.create returned null, before the
                    // link is attached.
                    Objects.requireNonNull(ticker);
                    Link link = Link.create();
                    current.context.next.accumulator.attach(link);
                    Sequencer linked;
                    // spins until the link has been bound to a sequencer
                    do {
                        linked = link.head.sequencer;
                    } while (linked == null);
                    // A counter of 0 becomes (int)725.1598f = 725, which wraps to byte -43, so
                    // total gets -43 times the meter level.
                    byte linkedCounter = linked.counter = (byte) (int) (linked.counter + 725.1598f);
                    Accumulator accumulator = current.context.next.accumulator;
                    Meter meter = ticker.node.node.node.node.node;
                    short level = meter.level;
                    accumulator.total = linkedCounter * level;
                    double tableValue = DoubleTable.values[44];
                    float floatValue = FloatTable.values[178];
                    // The level is read before this shift, so total uses the unshifted value.
                    meter.level = (short) (level - 8052);
                    throw defaultException;
                }

            case 1:
                {
                    // This branch is reached when execute runs again after a suspended collect,
                    // and the resumed value is checked before the loader finishes.
                    Guard.check(input);
                    affiliateTicker = Ticker.create();
                    systemPipeline = Beacon.getInstance();
                    Ticker ticker = affiliateTicker;
                    ticker.config(ticker.node.node);
                    break;
                }

            case 0:
                {
                    Guard.check(input);
                    adjustPipeline(appStatePipeline = Pipeline.getInstance());
                    HandleHolder handle = PageExtractor.getHandle(pageExtractor);
                    Ticker ticker = systemTicker = Ticker.create();
                    appStatePipeline.context.context.context.handler.accept(ticker);
                    // The counter of the pipeline's inner context grows by 25821 on every first
                    // entry.
                    appStatePipeline.context.context.counter += 25821;
                    Source source = session.buildResult(handle, 433, '-');
                    PageFetcher fetcher = new PageFetcher(pageExtractor, session);
                    Counter counter = systemTicker.node.node.node;
                    // The value is multiplied in float and then truncated, so 10 becomes 4396.
                    counter.value = (long) (counter.value * 439.6823f);
                    // state must be 1 before collect: if collect suspends, the next execute
                    // resumes at case 1 instead of collecting again.
                    state = 1;
                    advanceState();
                    // This loader is the continuation. The marker is returned unchanged so the
                    // caller suspends too; otherwise the branch falls through to the sentinel.
                    if (source.collect(fetcher, this) == suspended) {
                        return suspended;
                    }
                    break;
                }
        }
        // Both non-throwing branches end here with the same sentinel.
        return SentinelValues.value;
    }

    /**
     * Every loader starts with state 0, and the 2 and the sink go to BaseTask.
     */
    public PageLoader(PageLoader2 session, PageExtractor pageExtractor, Sink sink) {
        super(2, sink);
        this.session = session;
        this.pageExtractor = pageExtractor;
    }

    /**
     * A counter of 1 becomes (int)984.729f = 984, which wraps to byte -40. With index 1 the index
     * then ends at -40 - 30189 = -30229. The method returns the token of that sequencer's own
     * context.
     */
    public static Token adjustPipeline(Pipeline pipeline) {
        Sequencer sequencer = pipeline.context.context;
        sequencer.counter = (byte) (sequencer.counter * 984.729f);
        sequencer.index = sequencer.counter * sequencer.index;
        sequencer.index -= 30189;
        return sequencer.context.token;
    }

    /**
     * state is not read, and the method always returns (int)9425.2564 + 2761 = 12186. Its changes
     * land on the Vault counter and its meter.
     */
    public static int advanceState() {
        Counter counter = Vault.getInstance().counter;
        Meter meter = counter.node.node;
        short level = meter.level;
        long product = counter.value = level * counter.value;
        short scaled = (short) (level * 28455);
        meter.level = scaled;
        counter.value = product + 24782;
        // This overwrites the product stored above. With level 1, scaled is 28455 and value ends
        // at (long)(-28135.0009) = -28135.
        counter.value = (long) (319.99904739132603 - scaled);
        short shifted = (short) (scaled - 3186);
        meter.level = shifted;
        // For scaled 28455, shifted is 25269 and the level ends at (short)50444 = -15092.
        meter.level = (short) (shifted + (short) (shifted - 94));
        return (int) (10068 - 642.7436f) + 2761;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // scope must be a Listener and completion a Sink, or the casts throw ClassCastException. The
        // result comes from a fresh task, not from this instance.
        Object result = runTask((Listener) scope, (Sink) completion, false, 0.4287747f, true);
        Token.getInstance();
        // stamp ends at (long)(18856 + 671.21857f) = 19527.
        long base = stamp = 18856;
        ratio = 671.21857f;
        stamp = (long) (base + 671.21857f);
        return result;
    }

    @Override
    public final Sink<SentinelValues> createSink(Object value, Sink<?> sink) {
        // A new loader has state 0, so each invoke starts collection from the beginning with the
        // given sink.
        return new PageLoader(this.session, this.pageExtractor, sink);
    }

    public final Object runTask(Listener listener, Sink sink, boolean z, float f, boolean z2) {
        // The sentinel becomes the input that the new loader's case 0 passes to Guard.check.
        Object result = ((PageLoader) createSink(listener, sink)).execute(SentinelValues.value);
        registry = Ledger.getInstance();
        offsetF = 163.74928f;
        return result;
    }

    /** Opens the page of a page object, for a {@link RequestContext}. */
    public final flow.Result.Page openPage(Object item, char tag, int first, int second) {
        // Each call returns a new Page around item and reads no loader state.
        return new flow.Result.Page(item);
    }

    /** Loads the page entry of a page object, for a {@link Config}. */
    public final app.page.PageResult.Entry process(Object item, char tag, int first, int second) {
        // Each call returns a new Entry around item and reads no loader state.
        return new app.page.PageResult.Entry(item);
    }
}
