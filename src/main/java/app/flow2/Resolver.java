/*
 * Adapts an input handle and an action pipeline into a Reducer. connect must run once with a task
 * before output or emit, because checkConnected throws IllegalStateException until deferred is
 * set. connect builds deferred by combining the pipeline's source, the input handle and a list
 * collected from the task, then wrapping the result with start and completion steps. output hands
 * back that Source. emit pushes actions into the pipeline only while the active-collection count
 * is positive. The static scratch fields are shared by every instance and rewritten on each call.
 */
package app.flow2;

import java.util.List;

import core.SentinelValues;

import runtime.TaskHolder;
import buffer.BufferState;
import buffer.Collector;
import continuation.Callback;
import app.loader.Counter;
import counter.Labels;
import handle.HandleHolder;
import handle.Task;
import app.core2.Record;
import pipeline.Pipeline;
import pipeline.Pipelines;
import app.cache.Reducer;
import stream.Source;
import source.Sources;
import state.StateNode;
import support.Combiner;
import support.Entry;
import support.StringPool;
import coroutine.Suspension;
import text.ByteStrings;
import tracking.Tally;
import tracking.Tracker;

public abstract class Resolver<S extends Object, A> implements Reducer<S, A> {
    // reduce and dispatch are output and emit under the names the machine is read with.
    @Override
    public app.action.Outcome reduce(boolean flag, short tag) {
        return (app.action.Outcome) output(flag, tag);
    }

    @Override
    public Object dispatch(Object action, app.event.Event event, boolean flag, short tag) {
        // The event's resumeWith method is passed to emit as the Callback that actions.send
        // receives.
        return emit(action, event::resumeWith, flag, tag);
    }

    public static float floatScratch;
    public static short shortScratch;
    public static Entry pendingEntry;
    public static Token lastToken;
    public static float floatScratch2;
    public static byte byteScratch;
    public static Entry sharedEntry;
    public static int intScratch;
    public static double doubleScratch;
    public static StateNode lastState;
    public static Node lastNode;
    public static double doubleScratch2;
    public static short shortScratch2;

    /**
     * Null until connect completes, and once set it is never cleared by the shown code. A second
     * connect call throws because this field is non-null.
     */
    private Source<? extends S> deferred;
    /**
     * 輸入源
     */
    private final HandleHolder<S> source;
    /**
     * Read as a Source inside connect and fed by emit through send.
     */
    private final Pipeline<A> actions;
    /**
     * Starts at 0, and emit forwards a value only when acquire on this counter returns a positive
     * number.
     */
    private final Counter activeCollections;

    /**
     * checkConnected throws unless deferred is set, so a normal return hands back the Source
     * stored by connect. The record and entry arithmetic before the return only touches freshly
     * created objects.
     */
    @Override
    public Source output(boolean flag, short tag) {
        checkConnected(tag, 482, flag);
        Node node = Node.create();
        lastNode = node;
        StateNode state = node.entry.link;
        Marker marker = Marker.create();
        Record record = state.slot.record;
        long l = record.value -= (long) 19864;
        Entry entry = marker.holder.entry;
        int i = entry.count;
        int i1 = entry.count = i - (short) 6489 + i;
        record.value = entry.flag - l;
        Entry entry1 = node.entry;
        Record record1 = entry1.link.slot.record;
        long l1 = record1.value;
        int i2 = entry1.count;
        entry1.count = (i1 - i2) * i2;
        int i3 = entry.count;
        record1.value = i3 + l1;
        long l2 = record.value *= (long) 8264;
        int i4 = (int) (i3 * 973.66284F);
        entry.count = i4;
        record.value = l2 + 5892;
        entry.count = i4 * 25944 * i4;
        Source<? extends S> current = deferred;
        if (current != null) {
            return current;
        }
        String message = StringPool.lookup(-264258600307379L);
        StateNode state1 = lastState = StateNode.create();
        Tracker.touch();
        state1.slot.record.value -= (long) 18116;
        TaskHolder.fail(message);
        throw null;
    }

    /**
     * Forwards value to actions.send when a collection is active. If send returns the suspension
     * marker, that marker is passed back so the caller can suspend; any other result is replaced
     * by SentinelValues.DONE.
     */
    @Override
    public Object emit(Object value, Callback callback, boolean flag, short tag) {
        shortScratch = (short) ((shortScratch = (short) 303) - 14740);
        Tracker.touch();
        intScratch = 5745;
        intScratch = -14247;
        checkConnected((short) 484, 913, true);
        int active = activeCollections.acquire((byte) 44, '`', (byte) 52);
        lastState = StateNode.create();
        doubleScratch = 37.62255392528313;
        doubleScratch = 37.62255392528313 - 24382;
        if (active > 0) {
            Object sent = actions.send((A) value, callback);
            Object suspended = Suspension.marker();
            BufferState.create();
            floatScratch = 680.9554F;
            doubleScratch2 = 585.7780647220886;
            floatScratch2 = 297.7227F;
            floatScratch = (float) (585.7780647220886 - 297.7227F);
            return sent != suspended ? SentinelValues.DONE : sent;
        }
        // With acquire returning 0 or less, the value is rejected with an IllegalStateException
        // whose message is the looked-up prefix, then String.valueOf(value), then the label
        // suffix.
        String prefix = StringPool.lookup(-264275780176563L);
        Marker.create();
        intScratch = 27410;
        intScratch = 753473490;
        BufferState.create();
        byteScratch = (byte) 12;
        floatScratch = 183.71994F;
        intScratch = 23667;
        byteScratch = (byte) (int) (23667 + 183.71994F);
        String valueText = String.valueOf(value);
        String suffix = Labels.of("");
        mixBuffer();
        short s4 = shortScratch = (short) 6018;
        shortScratch = (short) ((byteScratch = (byte) 122) + s4);
        String message = prefix + valueText + suffix;
        lastToken = Token.create();
        mixEntry(sharedEntry = Entry.create());
        lastToken = Token.create();
        doubleScratch = 966.4439211482405;
        doubleScratch = 32666.42704001939;
        throw new IllegalStateException(message);
    }

    /**
     * A plain value is null-checked and wrapped in Resolver1, so it is later read back through
     * get.
     */
    public Resolver(S source) {
        this(new Resolver1(checkSource(source)));
    }

    /**
     * The pipeline comes from Pipelines.create(0, null, null, 7) and the counter starts at 0, so
     * emit rejects actions until acquire reports a positive count.
     */
    public Resolver(HandleHolder<? extends S> source) {
        TaskHolder.checkNotNull(source, ByteStrings.of(new byte[]{}, new byte[]{}));
        this.source = (HandleHolder<S>) source;
        this.actions = Pipelines.create(0, null, null, 7);
        this.activeCollections = new Counter(0);
    }

    // 在建立 Resolver1 之前先檢查輸入
    private static <T> T checkSource(T source) {
        TaskHolder.checkNotNull(source, StringPool.lookup(-267870667803315L));
        return source;
    }

    /**
     * Static accessor so code holding only a Resolver reference can reach the counter.
     */
    public static final Counter activeCollections(Resolver resolver) {
        return resolver.activeCollections;
    }

    /**
     * Resets entry.count to 0, because l - l is 0 and 0 * 104 stays 0. It also scales the linked
     * record by 12880. The flag is raised by about 42 and narrowed: flag 100 becomes 142.27, then
     * 142, then byte -114. The returned Record holds 83 - 693.99 truncated toward zero, which is
     * -610.
     */
    public static Record mixEntry(Entry entry) {
        Record record = Record.create();
        long l = record.value;
        int i = entry.count = (int) (l - l);
        entry.link.slot.record.value *= (long) 12880;
        entry.count = i * 104;
        entry.flag = (byte) (int) (entry.flag + 42.2685781848261);
        record.value = (long) ((byte) 83 - 693.9927759021051);
        return record;
    }

    /**
     * Rewrites the total of the tally after head, and long overflow wraps silently. Example with
     * total 26006: subtracting gives 0, and 0 + 632.88 truncates to 632. Then 632 * 1473 = 930936,
     * times 8007 gives 7454004552, minus 27527 and 7419 gives 7453969606.
     */
    public static BufferState mixBuffer() {
        BufferState state = BufferState.create();
        Tally tally = state.head.next.tally;
        long l = (long) ((tally.total -= (long) 26006) + 632.8753220476788);
        tally.total = l;
        tally.total = (tally.total = (tally.total = (tally.total = l
                * (long) (l + 841.0217894485824)) * 8007) - 27527) - 7419;
        return state;
    }

    // 尚未連接時拋出 IllegalStateException
    private final void checkConnected(short tag, int code, boolean flag) {
        if (deferred != null) {
            return;
        }
        String message = StringPool.lookup(-264378859391667L);
        short s2 = shortScratch = (short) 28784;
        doubleScratch2 = 828.3128177535419;
        shortScratch = (short) (int) (828.3128177535419 * s2);
        lastToken = Token.create();
        mixEntry(pendingEntry = Entry.create());
        throw new IllegalStateException(message);
    }

    /**
     * Only the first call with a non-null task succeeds. It attaches a new Collector to the task,
     * collects a list for seedStorageId, and combines the pipeline source, the input handle and
     * that list using slot. It then wraps the result with TransformStep at start and EmitStep at
     * completion. A null task fails the checkNotNull before deferred is touched.
     */
    public final void connect(Task task, char slot, int seedStorageId, long seedStorageContextId) {
        byte[] bs = {};
        Marker.create();
        byteScratch = (byte) (int) ((byteScratch = (byte) 26) + 296.98764F);
        lastToken = Token.create();
        mixEntry(sharedEntry = Entry.create());
        mixBuffer();
        TaskHolder.checkNotNull(task, ByteStrings.of(bs, new byte[]{}));
        lastState = StateNode.create();
        sharedEntry.count *= 71;
        if (deferred == null) {
            Collector collector = new Collector<>();
            lastNode = Node.create();
            shortScratch2 = (short) (int) ((shortScratch2 = (short) 18779) * 967.1556843001383);
            task.attach(collector);
            Marker.create();
            shortScratch2 *= 6962;
            sharedEntry = Entry.create();
            shortScratch2 -= 29992;
            List list = collector.collect(seedStorageId, 0.3704788F);
            Source pipelineSource = Sources.fromPipeline(actions);
            lastToken = Token.create();
            shortScratch = (short) ((shortScratch = (short) 4346) - 126);
            HandleHolder<S> handle = source;
            byteScratch = (byte) (int) ((byteScratch = (byte) 120) + 106.28855F);
            Source started = Sources.onStart(Combiner.combine(pipelineSource,
                    handle, list, (byte) 30, slot),
                    new TransformStep(this, null));
            sharedEntry = Entry.create();
            shortScratch2 += 26;
            EmitStep hook = new EmitStep(this, null);
            BufferState.create();
            intScratch = 6058;
            intScratch = 6058 * 18737;
            Source chained = Sources.onCompletion(started, hook);
            lastToken = Token.create();
            shortScratch = (short) (int) (shortScratch - 19.4121F);
            // Assigned last, so if any earlier step throws, deferred stays null and connect can be
            // called again.
            deferred = chained;
            return;
        }
        lastToken = Token.create();
        doubleScratch = 353.73386265108775;
        doubleScratch = 353.73386265108775 - 353.73386265108775;
        String message = Labels.of("");
        throw new IllegalStateException(message);
    }
}
