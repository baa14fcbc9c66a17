/*
 * Runs an outer task as a resumable two-state step. dispatch calls runWithContext, which uses wrap
 * to create a fresh worker holding the input and calls resume on it. In state 0, resume opens the
 * input, moves to state 1 and dispatches the opened value to the outer task with the worker as its
 * continuation, returning the suspension marker if the outer task suspends. A later resume in
 * state 1 only adjusts counters and verifies the status. Results are kept in static fields shared
 * by all instances and rewritten on each call.
 */
package app.decode;

import java.util.Objects;

import api.TaskInterface;
import appstate.AppStateKey;
import appstate.Bootstrap;
import appstate.Snapshot;
import assets.Hooks;
import assets.Session;
import app.coroutine.Sink;
import app.core3.AppContext;
import core.Guard;
import core.Status;
import coroutine.SuspendIntrinsicsKt;
import app.engine.DocumentLoader;
import app.flow.AppEngine;
import engine.Frame;
import flow.TaskInput;
import app.dispatch.Accumulator;
import app.dispatch.Pool;
import holder.Tracker;
import registry.Job;
import registry.Tables;
import scheduler.Decoder;
import app.engine.Scheduler;
import state.Marker;
import app.adid.Sentinel;
import state.Slot;
import app.base.BaseTask;
import update.Change;
import u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Vault;

public final class TaskWorker extends BaseTask implements TaskInterface {
    public final TaskInterface outer;
    /**
     * Set by wrap; resume casts it to TaskInput in state 0.
     */
    public Object input;
    // Resume state: 0 before dispatching to the outer task, 1 after it.
    public int label;
    /**
     * These are static, so each call overwrites them for every worker; they hold the last
     * instances fetched, not per-task state.
     */
    public static Pool currentSession;
    public static Vault cachedHolder;
    public static Layout sharedBuffer;
    public static AppContext resultCache;
    public static Accumulator pendingResult;
    public static Accumulator lastResult;
    public static AppStateKey pendingKey;
    public static Session activeWrapper;
    public static AppEngine pendingToken;
    public static byte flagByte;

    public TaskWorker(TaskInterface outer, Sink<?> completion) {
        super(2, completion);
        this.outer = outer;
    }

    @Override
    public Object dispatch(Object value, Object completion) {
        Object result = runWithContext((TaskInput) value, (Sink) completion, 304672810757444343L);
        currentSession = Pool.getInstance();
        pendingToken = AppEngine.getInstance();
        resultCache = AppContext.getInstance();
        currentSession.link(pendingToken);
        return result;
    }

    @Override
    public final Sink<Status> wrap(Object input, Sink<?> completion) {
        // The new worker shares this worker's outer task but starts with label 0, so its first
        // resume takes the dispatch branch.
        TaskWorker wrapper = new TaskWorker(outer, completion);
        createDefaultInfo();
        wrapper.input = input;
        return wrapper;
    }

    @Override
    public final Object resume(Object status) {
        Object suspend = SuspendIntrinsicsKt.getSuspended();
        DocumentLoader.getInstance();
        Bootstrap.getInstance();
        Pool pool = Pool.getInstance();
        Scheduler pending = pool.pending;
        Marker marker = pool.entry.marker;
        pool.resetFlag();
        Scheduler flag = pool.pending;
        // For index 0 this gives 983, then 23349, then 23323.
        flag.index = (flag.index = (flag.index = (int) (flag.index
                + 983.0729631467727)) + 22366) - 26;
        int state = label;
        if (state != 0) {
            if (state != 1) {
                String message = Decoder.decode(-267411106302643L);
                Hooks.run();
                flagByte = (byte) 27;
                createDefaultInfo();
                // Reached only when label is neither 0 nor 1.
                throw new IllegalStateException(message);
            }
            currentSession = Pool.getInstance();
            Vault vault = cachedHolder = Vault.getInstance();
            Pool session = currentSession;
            Objects.requireNonNull(session);
            Tracker.touch();
            Job job = session.entry = Job.getInstance();
            Slot slot = vault.slot;
            Scheduler sessionScheduler = session.pending;
            int index = sessionScheduler.index;
            slot.value = index * slot.value;
            long stamp = job.link.next.node.stamp;
            Frame frame = slot.holder.frame;
            short code = frame.code;
            // The long sum is narrowed to int, so a stamp outside int range wraps before the
            // subtraction.
            sessionScheduler.index = index - (int) (stamp + code);
            frame.code = (short) (int) (code * 60.245037F);
            Guard.verify(status);
        } else {
            Guard.verify(status);
            (currentSession = Pool.getInstance()).prepare();
            TaskInput taskInput = (TaskInput) input;
            Object opened = taskInput.open((short) 669, (byte) 21, 0.9012369F);
            currentSession = Pool.getInstance();
            sharedBuffer = Layout.getInstance();
            currentSession.refresh();
            // Set before calling the outer task so that, if the task suspends and later resumes
            // this worker, resume takes the state 1 branch instead of dispatching again.
            label = 1;
            Object result = outer.dispatch(opened, this);
            activeWrapper = Session.getInstance();
            pendingKey = AppStateKey.getInstance();
            pendingResult = Accumulator.getInstance();
            applyUpdate(activeWrapper);
            // A suspended outer task passes its marker straight back; otherwise the worker
            // finishes with Sentinel.INSTANCE.
            if (result == suspend) {
                return suspend;
            }
        }
        return Sentinel.INSTANCE;
    }

    public static int applyUpdate(Session sess) {
        Snapshot snapshot = sess.key.snapshot();
        Scheduler pending = snapshot.state.scheduler;
        byte counter = pending.counter;
        pending.index += counter;
        // Float addition followed by byte narrowing: a counter of 0 becomes 189, which is stored
        // as -67.
        pending.counter = (byte) (int) (counter + 189.05693F);
        sess.update(Change.getInstance());
        Scheduler current = snapshot.state.scheduler;
        current.index = (int) (current.index * 527.61096F);
        // The commit comes after the update, so it follows both scheduler adjustments and the
        // change.
        sess.key.commit();
        return 20657;
    }

    public static Frame createDefaultInfo() {
        Frame frame = Frame.getInstance();
        Scheduler scheduler = frame.body.header.section.scheduler;
        // Each compound step narrows to byte. A counter of 1 gives 21294, kept as 46; then 46 +
        // 3186 = 3232, kept as -96.
        byte value = scheduler.counter = (byte) ((scheduler.counter *= 21294) + (short) 3186);
        // Continuing that example with index 10: 10 - 6 = 4, 4 + (-96) = -92, and -92 * 753.4116
        // truncates to -69313.
        scheduler.index = (int) ((scheduler.index = (scheduler.index -= 6) + value) * 753.4116F);
        return frame;
    }

    public final Object runWithContext(TaskInput input, Sink completion, long unused) {
        Sink<Status> current = wrap(input, completion);
        Vault vault = Vault.getInstance();
        Slot slot = vault.slot;
        Frame frame = slot.holder.frame;
        short code = (short) (int) (frame.code * 926.6245F);
        frame.code = code;
        slot.value *= (long) 15563;
        frame.code = (short) (code - 24688);
        // Only this write stays. The two writes above it are overwritten, and code still holds the
        // scaled value rather than that value minus 24688.
        frame.code = (short) (int) (((float) (code * code) - 18159) * 1641);
        cachedHolder = vault;
        // Runs on the fresh worker from wrap, not on this one, so this worker's label stays
        // unchanged.
        Object result = ((TaskWorker) current)
                .resume(Status.INSTANCE);
        activeWrapper = Session.getInstance();
        lastResult = Accumulator.getInstance();
        Session session = activeWrapper;
        Objects.requireNonNull(session);
        Accumulator created = Accumulator.getInstance();
        Scheduler scheduler = Scheduler.getInstance();
        session.attach(scheduler);
        double factor = Tables.lookupTable[133];
        scheduler.index -= 27854;
        pendingResult = created;
        Session wrapper = activeWrapper;
        AppStateKey key = wrapper.key;
        applyUpdate(wrapper);
        // Either the suspension marker from the outer task or Sentinel.INSTANCE.
        return result;
    }
}
