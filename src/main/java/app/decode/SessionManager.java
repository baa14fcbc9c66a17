/*
 * Keeps at most one pending task, paired with its session in a Dispatcher, and routes keyed
 * requests to it. execute launches a SessionBlock task through TaskFactory when the owner's
 * matcher accepts the key and nothing is pending. handleSession forwards a request to the pending
 * session's adjustCounter only while that session's matcher accepts the key. cancelStale cancels
 * and joins the pending task when its session no longer matches, then clears the slot so a later
 * execute can launch again. The methods return SentinelValues.UNIT or the suspension marker, so
 * callers drive them as suspendable calls with a Sink completion.
 */
package app.decode;

import java.util.Objects;

import app.assets.AbortException;
import app.assets.AssetLoader;
import app.task.Decoder;
import app.core.Controller;
import app.core.Monitor;
import app.core2.Record;
import app.coroutine.Sink;
import app.flow2.Pipeline;
import handle.HandleHolder;
import app.loader.Ledger;
import app.misc.Listener;
import app.misc.Task;
import app.misc.TaskFactory;
import platform.PlatformUtil;
import app.result.Policy;
import app.strings.KeyedStrings;
import core.Guard;
import core.SentinelValues;
import app.cache.PageLoader2;
import app.text.StringTable;
import coroutine.SuspendIntrinsicsKt;

public final class SessionManager {
    /**
     * These statics are shared by every instance, and the methods overwrite them as they run, so
     * each holds whatever the last writing call stored.
     */
    public static double scratchDouble;
    public static byte scratchByte;
    public static byte spareByte;
    public static Controller lastController;
    public static byte tickByte;
    public static Record lastRecord;
    public static float scratchFloat;
    public static Pipeline lastPipeline;
    public static float spareFloat;
    public static Pipeline currentPipeline;
    public static float tickFloat;
    public static AssetLoader lastAssetLoader;

    /**
     * Slot for the single in-flight task, where null means nothing is pending. execute fills it
     * only when it is null, and cancelStale resets it to null after a stale task has been
     * cancelled and joined.
     */
    private Dispatcher pending;

    private final Holder owner;

    private final Listener listener;

    private final HandleHolder handle;

    private final Policy policy;

    /**
     * Cancels and awaits the pending task when its session no longer matches the key,
     * then clears it.
     */
    public final Object cancelStale$assetloader_core(Object key, Sink completion, boolean flag, short tag) {
        // Works as a resumable state machine: frame.label 0 is the first entry, 1 is the re-entry
        // after the join suspended, and any other value is rejected.
        CancelStaleFrame frame;
        resume: {
            if (completion instanceof CancelStaleFrame) {
                frame = (CancelStaleFrame) completion;
                int label = frame.label;
                // A reused frame carries the high bit as its resume flag, and subtracting
                // Integer.MIN_VALUE clears it, so Integer.MIN_VALUE + 1 becomes label 1 and
                // execution jumps to the re-entry branch. Any other Sink gets a fresh frame
                // wrapping it.
                if ((label & Integer.MIN_VALUE) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new CancelStaleFrame(this, completion);
            lastRecord = Record.current();
            byte b = (byte) 60;
            scratchByte = b;
            scratchByte = (byte) (b * (byte) (b - 19935));
        }
        Object result = frame.result;
        Object suspended = SuspendIntrinsicsKt.getSuspended();
        int label = frame.label;
        SessionManager manager;
        if (label != 0) {
            // This method only ever stores labels 0 and 1, so any other label throws
            // IllegalStateException.
            if (label != 1) {
                byte[] bs = {};
                Controller.current();
                tickFloat = 213.212F;
                tickFloat = (float) (213.212F + 550.3525420662805);
                String message = Decoder.decode(bs, new byte[]{});
                AssetLoader.current();
                IllegalStateException e = new IllegalStateException(message);
                scratchDouble = 7.404440077568353;
                scratchDouble = 234.974412172694;
                scratchDouble = 469.948824345388;
                throw e;
            }
            // Resumed after the cancelled task finished joining.
            manager = (SessionManager) frame.saved;
            Guard.check(result);
            lastAssetLoader = AssetLoader.current();
            byte b = (byte) 31;
            spareByte = b;
            spareByte = (byte) (b + b);
            manager.pending = null;
        } else {
            Guard.check(result);
            Monitor.touch();
            AssetLoader loader = AssetLoader.current();
            Marker marker = loader.state.marker;
            loader.refresh();
            // With no pending task there is nothing to cancel, and the call completes immediately
            // with UNIT.
            Dispatcher current = pending;
            if (current != null) {
                Pipeline pipeline = Pipeline.current();
                lastPipeline = pipeline;
                scratchDouble = 391.86622916945544;
                pipeline.counter = (long) (391.86622916945544
                        - pipeline.counter);
                PageLoader2.Matcher2 matcher = current.getSession(tag,
                        0.9278519F).makeMatcher(0.9448753F);
                AssetLoader.current();
                boolean matches = matcher.matches(key);
                spareFloat = 798.3637F;
                spareFloat = 781.0853F;
                spareFloat = (float) (scratchDouble * 781.0853F);
                // A session whose matcher accepts the key is left running; only a mismatch cancels
                // it.
                if (!matches) {
                    Task job = current.getJob(0.8250066F);
                    lastRecord = Record.current();
                    tickFloat = 336.69812F;
                    tickFloat = (float) (336.69812F + 383.7066895886545);
                    AbortException cause = new AbortException();
                    lastAssetLoader = AssetLoader.current();
                    scratchDouble = 656.4416164152469;
                    scratchDouble = 656.4416164152469 - (tickFloat - 656.4416164152469);
                    // The task is cancelled with an AbortException as its cause and then joined,
                    // so pending is cleared only after the task has finished.
                    job.cancel(cause);
                    lastController = Controller.current();
                    scratchDouble = 311.248939062296;
                    byte b = tickByte = (byte) 40;
                    scratchDouble = tickFloat * b;
                    lastPipeline = Pipeline.current();
                    tickByte += 2607;
                    Task joined = current.getJob(0.40813035F);
                    // Saving this and setting label 1 before join means that if join suspends, the
                    // frame resumes into the label 1 branch with the right instance.
                    frame.saved = this;
                    frame.label = 1;
                    Controller.current();
                    byte b1 = tickByte;
                    tickFloat = b1 - b1;
                    // When join returns the suspension marker, it is passed up unchanged.
                    // Otherwise the task has already finished, and pending is cleared here without
                    // suspending.
                    if (joined.join(frame) == suspended) {
                        return suspended;
                    }
                    manager = this;
                    manager.pending = null;
                }
            }
        }
        return SentinelValues.UNIT;
    }

    /**
     * Opens a session for an accepted key and launches its task when nothing is pending.
     */
    public final Object execute$assetloader_core(Object key, Sink completion, short tag,
            boolean flag) {
        // The owner's matcher decides whether the key is accepted at all, independent of the
        // pending session.
        Holder.Matcher2 filter = owner.getMatcher(0.9526795F);
        currentPipeline = Pipeline.current();
        scratchFloat = 644.31464F;
        scratchFloat = 415141.34F;
        boolean accepted = filter.matches(key);
        lastController = Controller.current();
        float f = scratchFloat;
        scratchFloat = f - 15911 + f;
        // A second accepted call while a task is pending launches nothing, so at most one task is
        // in flight, and either way the result is UNIT.
        if (accepted && pending == null) {
            PageLoader2 session = owner.lookup(key, (byte) 17, 't', tag);
            lastRecord = Record.current();
            spareFloat = 93.78272F;
            spareFloat = 1811.4707F;
            Listener scope = listener;
            // The block receives the session and this manager and is launched within the listener
            // scope. The resulting task and session are then stored together as pending.
            SessionBlock block = new SessionBlock(session,
                    this, null);
            lastAssetLoader = AssetLoader.current();
            Task job = TaskFactory.launch(scope,
                    null, null, block, 3, null);
            Objects.requireNonNull(lastAssetLoader);
            Pipeline pipeline = Ledger.get().pipeline;
            pipeline.counter = 12015
                    * pipeline.counter;
            Dispatcher dispatcher = new Dispatcher(job,
                    session);
            lastRecord = Record.current();
            float f1 = spareFloat;
            spareFloat = f1 + f1;
            // pending is assigned only after the launch returns, so a Dispatcher is never stored
            // without its task.
            pending = dispatcher;
        }
        return SentinelValues.UNIT;
    }

    /**
     * Forwards the request to the pending session when that session matches the key.
     */
    public final Object handleSession$assetloader_core(Object request, Object key,
            Sink completion, float weight, int flags) {
        // Reads pending once, so the match check and the forward use the same Dispatcher even if
        // another call replaces the field meanwhile.
        Dispatcher current = pending;
        if (current != null
                && current.getSession((short) 996, weight)
                .makeMatcher(weight).matches(key)) {
            PageLoader2 session = current.getSession((short) 167,
                    weight);
            Monitor.touch();
            AssetLoader loader = AssetLoader.current();
            Marker marker = loader.state.marker;
            loader.refresh();
            currentPipeline = Pipeline.current();
            lastRecord = Record.current();
            lastController = Controller.current();
            Pipeline pipeline = currentPipeline;
            Record record = lastRecord;
            long previous = pipeline.counter;
            pipeline.counter = (long) 442.1902F;
            record.header.slot.value = (byte) (int) ((byte) 101
                    - 320.81573F) + 25110;
            // The request is handed to the session together with the caller's completion. If
            // adjustCounter suspends, the marker is returned and the session later resumes the
            // caller; a completed result is replaced by UNIT.
            Object outcome = session.adjustCounter(request, completion, '*', (short) 940, flags);
            Object suspended = SuspendIntrinsicsKt.getSuspended();
            AssetLoader.current();
            if (outcome == suspended) {
                return outcome;
            }
            return SentinelValues.UNIT;
        }
        // With no pending task, or with a session whose matcher rejects the key, the request is
        // dropped and UNIT is returned.
        return SentinelValues.UNIT;
    }

    /**
     * Each argument goes through PlatformUtil.requireParam before any field is assigned.
     */
    public SessionManager(Holder owner,
            Listener listener,
            HandleHolder handle,
            Policy policy) {
        PlatformUtil.requireParam(owner,
                Decoder.decode(new byte[]{}, new byte[]{}));
        PlatformUtil.requireParam(listener,
                Decoder.decode(new byte[]{},
                new byte[]{}));
        PlatformUtil.requireParam(handle,
                StringTable.decode(""));
        PlatformUtil.requireParam(policy,
                Decoder.decode(new byte[]{}, new byte[]{}));
        this.owner = owner;
        this.listener = listener;
        this.handle = handle;
        this.policy = policy;
    }

    /**
     * Static accessor that lets code outside the instance read the policy given at construction.
     */
    public static final Policy getPolicy$assetloader_core(SessionManager manager) {
        return manager.policy;
    }

    public static final HandleHolder getHandle$assetloader_core(SessionManager manager) {
        return manager.handle;
    }

    /**
     * Pairs a launched task with the session it runs.
     */
    public final class Dispatcher {
        /**
         * Reference to the enclosing manager, captured when the Dispatcher is created.
         */
        public final SessionManager outer;
        private final Task job;
        private final PageLoader2 session;

        public Dispatcher(Task job,
                PageLoader2 session) {
            PlatformUtil.requireParam(job,
                    KeyedStrings.lookup(-270275849489075L));
            PlatformUtil.requireParam(session,
                    KeyedStrings.lookup(-270327389096627L));
            outer = SessionManager.this;
            this.job = job;
            this.session = session;
        }

        /**
         * The weight argument is ignored, and the same task is returned on every call.
         */
        public final Task getJob(float weight) {
            return job;
        }

        /**
         * Tag and weight are ignored, and this always returns the session given to the
         * constructor.
         */
        public final PageLoader2 getSession(short tag, float weight) {
            return session;
        }
    }
}
