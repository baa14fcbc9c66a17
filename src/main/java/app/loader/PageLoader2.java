/*
 * Runs one suspendable page-loading step as a two-state machine driven by `label`. `invoke` goes
 * through `runSuspend`, which builds a fresh task with `create` and calls `invokeSuspend`. In
 * state 0 the task reduces `r` to a `Source`, awaits it with an anonymous collector and then
 * returns either the suspended marker or the sentinel. A later resume enters state 1. Every pass
 * rewrites shared counters on singleton objects and the class's static fields, so all instances
 * see each other's changes.
 */
package app.loader;

import stream.Source;
import stream.SuspendAction;
import app.adid.Worker;
import app.adid.WorkerRegistry;
import functions.TaskInterface;
import app.asset.InstanceHolder;
import app.assets.ConfigLoader;
import app.base.BaseTask;
import app.common.Listener;
import app.core2.Record;
import app.core3.AppContext;
import app.core3.TextDecoder;
import app.coroutine.Sink;
import app.decode.ControlHelper;
import app.dispatch.Accumulator;
import app.dispatch.ActivityController;
import app.dispatch.Mixer;
import app.dispatch.Pool;
import app.flow.Session;
import app.flow.SessionHolder;
import app.flow2.NoResult;
import app.flow2.Pipeline;
import core.Guard;
import core.SentinelValues;
import app.net.Ballot;
import app.task.Sequencer;
import u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Ticker;
import app.util.Node;
import coroutine.SuspendIntrinsicsKt;

public final class PageLoader2 extends BaseTask implements TaskInterface {
    /**
     * These static fields are shared by every instance and by `adjustState`, and each run
     * overwrites them.
     */
    public static ConfigLoader config;
    public static long counter;
    public static ActivityController pendingResult;
    public static AppContext cachedScope;
    public static int scratchInt;
    public static double scratchDouble;
    public static byte scratchByte;
    public static Pool lastState;
    /**
     * This starts at 0 in a new instance; any value other than 0 or 1 reaches the throwing default
     * branch.
     */
    public int label;
    public final Node<TextDecoder> r;


    public PageLoader2(final Node<TextDecoder> r, Sink<? super PageLoader2> continuation) {
        super(2, continuation);
        this.r = r;
    }

    @Override
    public Object invoke(Object listener, Object continuation) {
        return runSuspend((Listener) listener, (Sink) continuation, 0.5497701F);
    }

    @Override
    public final Sink<SentinelValues> create(Object value, Sink<?> continuation) {
        // The new task shares `r` but starts at label 0, so each `runSuspend` call begins from the
        // first state.
        return new PageLoader2(r, (Sink) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The marker is fetched first so the await outcome below can be compared with it by
        // identity.
        Object suspended = SuspendIntrinsicsKt.getSuspended();
        cachedScope = AppContext.getInstance2();
        config = ConfigLoader.getInstance();
        Pool pool = Pool.getInstance();
        lastState = pool;
        AppContext appContext = cachedScope;
        ConfigLoader configLoader = config;
        Sequencer cachedSessionRef = pool.sequencer;
        int index = cachedSessionRef.index;
        // For example, an index of 3 becomes 3 + 94 + 3 = 100.
        cachedSessionRef.index = index + 94 + index;
        byte b = cachedSessionRef.counter;
        cachedSessionRef.counter = (byte) (b - (byte) (b - 728.63605f));
        Worker worker = pool.holder.state.state.state;
        Session session = configLoader.session;
        short code = session.code;
        worker.offset = code + worker.offset;
        long offset = worker.offset;
        // The code is lowered by 7579 and then scaled, with each step narrowed to short and able
        // to wrap; `worker.offset` finally becomes that short times 14703 in long arithmetic.
        session.code = (short) (code - 7579);
        worker.offset = 379 * offset;
        session.code = (short) (session.code * 972.4911f);
        worker.offset = session.code * 14703L;
        Ballot ballot = appContext.ballot;
        // label holds the resume point of this suspendable task
        switch (label) {
            case 0:
                Guard.check(result);
                // This is the source whose values the collector below receives.
                Source<TextDecoder> reduced = r.reducer.reduce(true, (short) 771);
                ActivityController activityController = ActivityController.getInstance();
                pendingResult = activityController;
                Accumulator activityResult = activityController.activityResult;
                Record activeContract = activityController.contract.state;
                // For example, a cursor of 1 becomes 218, then (long)(218 + 846.03235f) = 1064,
                // then 12123.
                activeContract.cursor = (long) (activeContract.cursor * 218.22601361189675d);
                activeContract.cursor = (long) (activeContract.cursor + 846.03235f);
                activeContract.cursor = activeContract.cursor + 11059;

                // The local copy is final so the collector's instance initializer can store it in
                // its own `r`.
                final Node<TextDecoder> nodeRef = r;

                // Each value is passed first to `handleResult` and then shared counters are
                // adjusted; the outcome of `handleResult` is returned unchanged.
                SuspendAction collector = new SuspendAction() {

                    @Override
                    public Object invoke(Object value, Sink continuation) {
                        Object result = handleResult((ControlHelper) value, continuation, (byte) 59, (short) 448);

                        Pipeline pipeline = Pipeline.getInstance();
                        lastResult = pipeline;
                        ActivityController controller = pipeline.context.cursor.activity;
                        Worker worker = Ticker.getInstance().state.state.state;
                        long offset = worker.offset;
                        // For example, an offset of 2 is doubled to 4 and then multiplied by 81 to
                        // give 324.
                        worker.offset = offset + offset;
                        worker.offset = worker.offset * 81;
                        long scaled = worker.offset;
                        Sequencer cursor = pipeline.context.cursor;
                        byte b = cursor.counter;
                        cursor.index += b;
                        int index = cursor.index;
                        Record record = controller.contract.state;
                        // With a record cursor of 100 and b = 5, `shifted` is 95. The counter
                        // becomes 0 because shifted - shifted is zero, and the cursor ends at
                        // 6810.
                        long shifted = record.cursor - b;
                        record.cursor = shifted;
                        cursor.counter = (byte) (shifted - shifted);
                        worker.offset = index + scaled;
                        worker.offset = (short) 9537 - shifted + worker.offset;
                        record.cursor = shifted + 6715;

                        return result;
                    }

                    public static SessionHolder sessionHolder;

                    public static Pipeline lastResult;
                    public final Node<TextDecoder> r;
                    public static Mixer view;
                    public static AppContext cachedScope;

                    {
                        this.r = nodeRef;
                    }

                    // Only a `NoResult` helper triggers a dispatch and the state changes. Any
                    // other helper returns the sentinel at once.
                    public final Object handleResult(ControlHelper helper, Sink continuation, byte b, short i) {
                        if (helper instanceof NoResult) {
                            // `i` is passed through to the dispatch, and the collector always
                            // supplies 448.
                            Object outcome = r.reducer.dispatch(InstanceHolder.INSTANCE, continuation, false, i);

                            view = Mixer.getInstance();
                            cachedScope = AppContext.getInstance2();
                            SessionHolder holder = sessionHolder = SessionHolder.getInstance();
                            AppContext appContext = cachedScope;

                            WorkerRegistry.getInstance();

                            appContext.ballot.worker.offset *= 83;

                            Worker worker = holder.entry.worker;
                            Session session = worker.state.session;
                            // Compound assignment narrows to short, so a code of 5000 becomes
                            // 35672 and wraps to -29864.
                            session.code += 30672;
                            short code = session.code;

                            worker.offset -= 27877L;
                            worker.offset = worker.offset - 25112;
                            worker.offset = (long) (worker.offset * 535.18896F);

                            // The sum is computed as a double and then truncated to short.
                            session.code = (short) (code + 708.7144879628607d);

                            Object suspended = SuspendIntrinsicsKt.getSuspended();
                            sessionHolder.entry.worker.state.session.code -= 7;

                            // Only the suspended marker is passed on; any other dispatch result is
                            // reported as the sentinel.
                            if (outcome == suspended) {
                                return outcome;
                            } else {
                                return SentinelValues.INSTANCE;
                            }
                        }

                        return SentinelValues.INSTANCE;
                    }

                };

                adjustState();

                // The label is set before awaiting so that a resumed call enters case 1 and does
                // not restart the reduction.
                label = 1;
                Object outcome = reduced.await(collector, this);
                adjustState();

                // On suspension the marker goes back to the caller, and a later `invokeSuspend`
                // continues at case 1.
                if (outcome == suspended) {
                    return suspended;
                }
                return SentinelValues.INSTANCE;
            case 1:
                Guard.check(result);
                lastState = Pool.getInstance();
                counter = 8886;
                // The counter ends at 8886 × 8886 = 78,960,996.
                counter *= 8886;
                return SentinelValues.INSTANCE;
            default:
                lastState = Pool.getInstance();
                scratchByte = 123;
                // Compound assignment narrows to byte: 123 × 79 = 9717, which becomes -11.
                scratchByte *= 79;
                IllegalStateException e = new IllegalStateException(Strings.decode(""));
                Session.getInstance();
                scratchDouble = 467.1429615479514;
                // This leaves about 11749.0, subject to double rounding.
                scratchDouble = 467.1429615479514 - (467.1429615479514 - 11749);
                throw e;
        }
    }

    // Updates the shared session counters and returns the current session.
    public static Session adjustState() {
        Session session = Session.getInstance();
        Sequencer pipeline = session.context.cursor.state.state;

        // The product is truncated to short and can wrap.
        session.code = (short) (session.code * 773.0493231880627d);
        byte b = pipeline.counter;
        pipeline.index = pipeline.index * 24144;
        // Both multiplications use int arithmetic and wrap silently on overflow.
        pipeline.index = pipeline.index * (pipeline.index + 11431);
        // 10289 mod 256 is 49, so the counter effectively rises by 49 with byte wraparound.
        pipeline.counter = (byte) (b + 10289);

        return session;
    }

    public final Object runSuspend(Listener listener, Sink continuation, float f) {
        // A fresh task is created and run at once with the sentinel as its starting result.
        Sink<SentinelValues> created = create(listener, continuation);
        scratchByte = 39;
        // 39 × 92 = 3588, which narrows to byte 4.
        scratchByte *= 92;
        Object result = ((PageLoader2) created).invokeSuspend(SentinelValues.INSTANCE);
        cachedScope = AppContext.getInstance2();
        scratchInt = 12153;
        // This gives -9488.
        scratchInt = 12153 - 21641;
        return result;
    }
}
