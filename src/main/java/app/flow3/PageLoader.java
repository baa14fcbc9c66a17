/*
 * Collects a page stream for a frame as a resumable state machine. invoke goes through launch,
 * which uses create to copy the loader and store the frame in pendingValue, then resumes the copy
 * with Status.data. At label 0, resume takes a Pipe from the shared ContinuationState and applies
 * a FlowStep collector built from that state, the owner, the frame and a new Slot. If the pipe
 * suspends, a later resume at label 1 finishes with Status.data.
 */
package app.flow3;

import app.assets.AppRegistry;
import app.base.BaseTask;
import app.cache.CacheTable;
import app.core2.Scheduler;
import app.adid.Worker;
import app.coroutine.Sink;
import app.metrics.Tally;
import app.node.Branch;
import app.node.Marker;
import app.reduce.Node;
import app.result.Frame;
import app.runtime.Codec;
import core.Status;
import app.shared.SharedState;
import app.stats.Gauge;
import app.stream.Pipe;
import app.task.Sequencer;
import app.task.StringDecoder;
import handle.HandleHolder;
import functions.TaskInterface;
import u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Vault;
import coroutine.SuspendIntrinsicsKt;

public final class PageLoader extends BaseTask implements TaskInterface {
    public static Vault state;
    public static long timestamp;
    public static byte count;
    public static byte level;
    public static AppRegistry cache;
    public static Vault nextState;
    public static byte mode;
    public static app.assets.Registry context;
    public static double ratio;
    public int resumeLabel;
    /**
     * Shared with each FlowStep created here, which also supplies the page pipe.
     */
    public final ContinuationState pageCache;
    public final HandleHolder owner;
    /**
     * Holds the Frame given to create until resume starts at label 0.
     */
    public Object pendingValue;

    public static byte checksum() {
        Scheduler.getInstance();
        short value = (short) 32524;
        return (byte) ((byte) ((byte) (value
                * (byte) (int) ((long) 13704 + 78 - (byte) ((byte) ((byte) 110 - (byte) (value * value)) * 16656))) - 17617)
                + 32558);
    }

    @Override
    public final Sink<Status> create(Object value, Sink<?> sink) {
        PageLoader pageLoader = new PageLoader(this.pageCache, this.owner, sink);
        context = app.assets.Registry.getInstance();
        checksum();
        pageLoader.pendingValue = value;
        return pageLoader;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        Object result = launch((Frame) value, (Sink) completion, '"', 'J');
        Worker worker = Registry.getInstance().config.state.worker;
        worker.counter -= (long) 24503;
        worker.counter = (long) ((worker.counter = (long) 2455.5764615092444) + 134.36377F);
        return result;
    }

    /**
     * Resumes the created copy, never this instance, so the template's resumeLabel and
     * pendingValue stay unchanged.
     */
    public final Object launch(Frame frame, Sink sink, char first, char second) {
        context = app.assets.Registry.getInstance();
        count = (byte) ((count = (byte) 61) - 109);
        PageLoader pageLoader = (PageLoader) create(frame, sink);
        Status unit = Status.data;
        context = app.assets.Registry.getInstance();
        checksum();
        return pageLoader.resume(unit);
    }

    public PageLoader(ContinuationState continuationState, HandleHolder handleHolder, Sink sink) {
        super(2, sink);
        this.pageCache = continuationState;
        this.owner = handleHolder;
    }

    /**
     * Adjusts counters on the vault's worker and that worker's gauge, then returns the shared
     * Marker; resume applies it to each Vault it acquires.
     */
    public static Marker resetState(Vault vault) {
        Marker marker = Marker.getInstance();
        Worker worker = vault.state;
        worker.counter -= 4800;
        worker.counter = (long) (536.56885f * 550.3121589710737d);
        Gauge gauge = worker.data.config;
        gauge.counter = (short) (gauge.counter + 686.2895f);
        return marker;
    }

    @Override
    public final Object resume(Object result) {
        Object suspended = SuspendIntrinsicsKt.getSuspended();
        state = Vault.acquire();
        resetState(state);
        // resumeLabel tells where the previous call suspended
        int label = this.resumeLabel;
        if (label != 0) {
            // Labels other than 0 and 1 are invalid states and raise IllegalStateException.
            if (label != 1) {
                String message = StringDecoder.decode(-266861350488755L);
                IllegalStateException error = new IllegalStateException(message);
                ratio = 938.506587106681d;
                ratio = 938.506587106681d - 77;
                throw error;
            }
            // Label 1 means the pipe finished after suspending, so only completion remains.
            Codec.check(result);
            nextState = Vault.acquire();
            resetState(nextState);
        } else {
            AppRegistry applicationContext = AppRegistry.getInstance();
            byte seed = 48;
            cache = applicationContext;
            level = seed;
            level = (byte) (level * applicationContext.config.branch.sequencer.index);
            Codec.check(result);
            // Set by create; launch passes a Frame, so the cast holds for that path.
            Frame frame = (Frame) this.pendingValue;
            ContinuationState.Slot slot = new ContinuationState.Slot<>();
            CacheTable.getInstance();
            Marker.getInstance();
            Vault.acquire();
            timestamp = (long) (((long) (((long) 18429) * 369.8818873409423d)) * 369.8818873409423d);
            // The pipe is taken on every start at label 0, so each run collects its own stream.
            Pipe pages = this.pageCache.take(575);
            level = (byte) ((mode = 85) * level);
            // The collector receives the frame and a new Slot, giving each run a separate slot.
            FlowStep collector = new FlowStep(this.pageCache, this.owner, frame, slot);
            context = app.assets.Registry.getInstance();
            Branch branch = cache.config.branch;
            Node node = branch.sequencer.link;
            SharedState.touch();
            Sequencer sequencer = branch.sequencer;
            sequencer.index *= (int) (((float) sequencer.index) * 599.42993f);
            byte counter = sequencer.counter += 31950;
            Tally tally = sequencer.config.data.tally;
            long total = tally.total;
            long added = counter;
            tally.total = total + added;
            tally.total = added - 25556;
            // The label is set before apply so that a resume after suspension goes to the label 1
            // branch.
            this.resumeLabel = 1;
            Object applied = pages.apply(collector, this);
            ratio = 873.9393329675991d;
            level = (byte) (int) (timestamp + 873.9393329675991d);
            if (applied == suspended) {
                return suspended;
            }
        }
        // Reached when apply finished without suspending, or after completion at label 1.
        return Status.data;
    }
}
