/*
 * Runs a two-state suspendable task for a Listener. runTask makes a fresh copy through create and
 * resumes it. On the first pass, state 0 builds a Source chain: the machine's reducer output, then
 * a ContinuationLambda for owner, then a FlowStep. It awaits that chain with a ResultHandler for
 * frame, passing this task as the continuation. When resumed, state 1 checks the result and
 * finishes, and any other state throws IllegalStateException. Each pass also changes Session,
 * Sequencer and Controller config values that other code shares.
 */
package app.flow2;

import app.adid.Pipeline;
import app.assets.AssetLoader;
import app.base.BaseTask;
import app.cache.Reducer;
import app.core.Controller;
import app.core2.Record;
import app.coroutine.Sink;
import app.decode.Layout;
import app.engine.DocumentLoader;
import app.events.Callback;
import app.events.Listener;
import app.flow.Session;
import handle.HandleHolder;
import functions.TaskInterface;
import app.result.Frame;
import core.Guard;
import core.SentinelValues;
import app.stream.ScaleFactory;
import stream.Source;
import app.task.Sequencer;
import coroutine.SuspendIntrinsicsKt;

public final class FlowTask extends BaseTask implements TaskInterface {

    public static long total;
    public static byte level;
    public static short code;
    /**
     * Starts at 0. It is set to 1 just before the await, so the next resume goes to the second
     * branch.
     */
    public int state;
    public final ChainedStateMachine machine;
    public final Callback owner;
    public final HandleHolder handle;
    public final Frame frame;
    public static Controller controller;

    public static float ratio;
    public static byte flag;

    @Override
    public final Sink create(Object value, Sink sink)
    {
        FlowTask task = new FlowTask(this.machine, this.owner, this.handle, this.frame, sink);
        Pipeline.getInstance();
        ratio = 56.230186F;
        ratio = (56.230186F + 21902);
        return task;
    }

    public FlowTask(ChainedStateMachine machine, Callback owner, HandleHolder handle, Frame frame, Sink completion) {
        super(2, completion);

        this.machine = machine;
        this.owner = owner;
        this.handle = handle;
        this.frame = frame;
    }


    /**
     * Always returns -128. b starts as (byte) -9040 = -80, and (byte)(-80 * 30584) = (byte)
     * -2446720 = -128. Session and Sequencer values do not affect it.
     */
    public static byte adjustByte() {
        byte b = (byte)(97 + 21303 - 30440);
        Session session = Session.getInstance();
        Sequencer sequencer = session.context.holder.node.sequencer;
        session.code = (short)(session.code + sequencer.counter);
        // session.code ends as b minus the sum from the line before, with 15.73 added and then cut
        // to a short. The inner assignment is overwritten.
        session.code = (short)(b - (session.code = (short)(session.code + 15.731454F)));
        sequencer.index = (int)(484.71641719090053 - sequencer.index);
        b = ((byte)(b * 30584));
        return b;
    }


    @Override
    public Object invoke(Object value, Object completion)
    {
        Listener listener = (Listener) value;
        Sink sink = (Sink) completion;
        // Leaves flag at (byte)(int)(9 - 87.98) = -78.
        flag = (byte)(int)((flag = 9) - 87.98051372700787);
        return runTask(listener, sink, (short) 803, (short) 191);
    }

    public final Object runTask(Listener listener, Sink sink, short flags, short seed) {

        controller = Controller.getInstance();
        level = 18;
        // Leaves level at (byte)(18 * 11429) = (byte) 205722 = -102.
        level = (byte)(level * 11429);

        FlowTask task = (FlowTask)create(listener, sink);
        return task.resume(SentinelValues.SUSPENDED);
    }

    @Override
    public final Object resume(Object result) {
        Object suspended = SuspendIntrinsicsKt.getSuspended();
        Sequencer sequencer = Session.getInstance().context.holder.node.sequencer;
        // 17152 is 67 * 256, so this only reduces counter to its low byte. The later + 298.3 then
        // adds 42 modulo 256, for example -128 becomes -86.
        sequencer.counter = (byte)(sequencer.counter -= 17152);
        sequencer.index = (int)(sequencer.index + 673.7507877404388);
        sequencer.counter = (byte)(sequencer.counter + 298.3087781937751);
        // state 0: first run, state 1: resumed after the await
        switch (state) {
            case 0:
                Guard.check(result);
                Layout.init();
                DocumentLoader.getInstance();
                Sequencer sequencer1 = Sequencer.getInstance();
                sequencer1.counter = (byte)(sequencer1.counter * sequencer1.index);

                // The reducer comes from the machine's transition, and its reduce output is the
                // head of the chain awaited below.
                Reducer reducer = ChainedStateMachine.getTransition(machine);

                adjustByte();
                Source states = reducer.reduce(true, (short) 422);

                controller = Controller.getInstance();
                // Starting from 0, config.value becomes -12439, then -24878 after doubling, then
                // -194098156 after the multiply by 7802.
                controller.config.value = controller.config.value - 12439;
                ContinuationLambda lambda = new ContinuationLambda(owner, null);
                Record config = controller.config;
                long value = config.value;
                config.value = value + value;

                Source attached = ScaleFactory.attach(states, lambda);
                FlowStep step = new FlowStep(machine, handle, null);

                controller.config.value *= 7802L;

                // Order matters: reducer states first, then the owner's ContinuationLambda, then a
                // FlowStep with no completion of its own.
                Source chained = ScaleFactory.chain(attached , step);
                ResultHandler handler = new ResultHandler(frame);

                adjustByte();
                // state must be set before await, because await may call back into resume with
                // this task as the continuation.
                state = 1;
                result = chained.await(handler, this);
                total = 25961;
                total *= 22376L;
                // If await returned the suspend marker, that marker is passed up. Otherwise the
                // task still returns SentinelValues.SUSPENDED rather than await's result.
                return ((result == suspended) ? suspended : SentinelValues.SUSPENDED);
            // Resumed after the await: the result is checked and the task ends with
            // SentinelValues.SUSPENDED.
            case 1:
                Guard.check(result);
                Pipeline.getInstance();
                code = 13981;
                code = (short)(int)(code - 745.3957346957432);
                return SentinelValues.SUSPENDED;
            default:
        }

        // Reached only for a state other than 0 or 1. The exception message is built from these
        // two byte arrays by AssetLoader.xorToString.
        byte[] encoded = {-93, -87, -36, 52, -75, 47, -81, -24, -105, 42, -16, 40, -75, -91, -43, 127, -75, 57, -91, -82, -33, 42, -16, 123, -25, -95, -34, 46, -6, 48, -91, -17, -112, 47, -4, 47, -88, -24, -45, 55, -25, 52, -75, -68, -39, 54, -16};
        Layout.init();
        ratio = 385.8769F;
        ratio = (385.8769F * 21768);
        Pipeline.getInstance();
        long start = total = 22032;
        total = (code = 6202) - start;
        String message = AssetLoader.xorToString(encoded, new byte[] {-64, -56, -80, 88, -107, 91});
        Pipeline.getInstance();
        code = 24110;
        code = ((short)(int)(ratio + ratio));
        IllegalStateException illegalStateException = new IllegalStateException(message);
        flag = adjustByte();
        throw illegalStateException;
    }

}
