/*
 * Resolves each collected page and runs the extractor's policy on it. resume casts the item and
 * calls fetch. fetch reads the Policy first, replaces the page with what PageCache returns for
 * this session, and applies the policy with the caller's sink. A suspension marker from the policy
 * is passed back, and any other outcome becomes SentinelValues.value. Both methods also refresh
 * the shared static fields and shift counters on singleton objects.
 */
package app.decode;

import app.dispatch.Accumulator;
import app.engine.PageCache;
import app.cache.Tracker;
import app.coroutine.Sink;
import app.engine.DocumentLoader;
import app.engine.LoaderState;
import stream.SuspendAction;
import app.core3.AbstractHolder;
import app.meter.Meter;
import app.result.Policy;
import core.SentinelValues;
import app.cache.PageLoader2;
import app.signal.Counter;
import app.state.Snapshot;
import app.state.StateMarker;
import app.suspend.SuspendMarker;
import app.task.Sequencer;
import u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Vault;

/**
 * Collector that resolves each emitted page through the page cache and passes it on to the
 * extractor's policy.
 */
public final class PageFetcher implements SuspendAction {

    /**
     * These fields are static, so every PageFetcher shares them, and each call overwrites them
     * with fresh getInstance or create results.
     */
    public static Vault vault;
    public static Tracker tracker;
    public static DocumentLoader documentLoader;
    public static Snapshot snapshot;
    public static StateMarker marker;
    public static LoaderState loaderState;
    /**
     * pageExtractor supplies the Policy, and session is the key passed to PageCache.getPage.
     */
    public final PageExtractor pageExtractor;
    public final PageLoader2 session;

    @Override
    public Object resume(Object page, Sink sink) {
        // A page that is not an AbstractHolder throws ClassCastException here, before resume
        // assigns any field.
        Object result = fetch((AbstractHolder) page, sink, 494, (byte) 40, (short) 365);
        documentLoader = DocumentLoader.getInstance();
        marker = StateMarker.create();
        Accumulator accumulator = (loaderState = LoaderState.getInstance()).entry.accumulator;
        // The first line changes the total by 8644 - 10493 = -1849; the second then overwrites
        // it, so for moderate totals it ends at -1480.
        float total = accumulator.total = (accumulator.total += (long) 8644) - 10493;
        accumulator.total = (long) (total - 1574.607f + 94 - total);
        return result;
    }

    public final Object fetch(AbstractHolder page, Sink sink, int i, byte b, short s) {
        Policy policy = PageExtractor.getPolicy(pageExtractor);
        tracker = Tracker.getInstance();
        Sequencer sequencer = (snapshot = Snapshot.getInstance()).sequencer;
        // A counter of 0 gives (int)373.85 = 373, which wraps to byte 117.
        byte adjusted = (byte) (int) (sequencer.counter + 373.8467813796422);
        sequencer.counter = adjusted;
        int index = (int) (sequencer.index - 539.70416f);
        sequencer.index = index;
        // With index 0 and adjusted 117, (int)(-539.70416f) is -539, so index ends at 117 - 1078 =
        // -961.
        sequencer.index = adjusted + index + index;
        // Only the outer assignment sticks. For adjusted 117 the inner term is (byte)-621 = -109
        // and the constant is (byte)203126 = 118. 118 * 25930 * -109 wraps to byte 20, so counter
        // ends at 70.
        sequencer.counter = (byte) ((sequencer.counter = (byte) ((byte) ((byte) 77 * 2638) * 25930
                * (sequencer.counter = (byte) (int) (adjusted - 738.9174571949991)))) + 50);
        // Each emitted page is replaced by what PageCache returns for it under this fetcher's
        // session before the policy sees it.
        AbstractHolder resolved = PageCache.getPage(page, session);
        Vault currentVault = vault = Vault.getInstance();
        Tracker.getInstance();
        Counter counter = currentVault.counter;
        Meter meter = counter.node.node;
        long l = counter.value;
        // Both lines use the old value l. With l = 2, level becomes (short)34802 = -30734 and
        // value becomes 42160.
        meter.level = (short) (int) ((short) 17401 * l);
        counter.value = (short) 21080 * l;
        Accumulator accumulator = snapshot.sequencer.context.next.accumulator;
        // The sum goes through double and is truncated, so a total of 0 ends at 740.
        accumulator.total = (long) (accumulator.total + 740.3094010354143);
        Object outcome = policy.apply(resolved, sink);
        Object suspended = SuspendMarker.get();
        Accumulator shared = Accumulator.getInstance();
        // The net change is +10746, then +771.7074f with truncation, so a total of 0 ends at
        // 11517. This runs whether or not the policy suspended.
        shared.total = (long) ((shared.total = (shared.total = (shared.total += (long) 9420) - 15228) + 16554) + 771.7074f);
        // The test is by identity against the marker object.
        if (outcome == suspended) {
            return outcome;
        }
        return SentinelValues.value;
    }

    public PageFetcher(PageExtractor pageExtractor, PageLoader2 session) {
        this.pageExtractor = pageExtractor;
        this.session = session;
    }
}
