/*
 * Runs one step of a two-argument suspendable task. invoke goes through runStep, which has create
 * build a fresh FlowStep bound to the given Sink and holding the value as payload, then calls
 * resume on that copy. resume checks the incoming result and returns the CoroutineLambda built
 * from machine, handle and payload, passed through ScaleFactory.wrap. Along the way the step
 * changes shared singleton state (Worker, Session, Controller config) and several static fields.
 */
package app.flow2;

import app.adid.ConfigHolder;
import app.adid.Pipeline;
import app.adid.Worker;
import app.assets.AppRegistry;
import app.base.BaseTask;
import app.cache.Holder;
import app.core.Controller;
import app.core2.Record;
import app.coroutine.Sink;
import app.flow.Session;
import handle.HandleHolder;
import functions.TaskInterface;
import core.Guard;
import core.SentinelValues;
import app.stream.ScaleFactory;
import coroutine.SuspendIntrinsicsKt;

public final class FlowStep extends BaseTask implements TaskInterface {

    public static long sharedTotal;
    public static Holder holder;

    public final ChainedStateMachine machine;
    public final HandleHolder handle;
    public Object payload;
    public static Controller controller;

    public static float ratio;
    public static Pipeline pipeline;

    public static double weight;

    /**
     * Each call returns a new FlowStep that shares this step's machine and handle, so running it
     * never changes this instance's payload.
     */
    @Override
    public final Sink create(Object value, Sink sink) {
        FlowStep step = new FlowStep(machine, handle, sink);
        
        Worker worker = Worker.getInstance();
        Session session = worker.state.session;
        long code = session.code;
        // With worker.offset 3 and session.code 10, offset is 13 and delta is 3, the low 16 bits
        // of the old worker.offset. square is then 9, session.code ends as (short) 421766 = 28550,
        // worker.offset ends at 24617, and sharedTotal is 9 - (3 - 31315) = 31321.
        long offset = worker.offset + code;
        worker.offset = offset;
        short delta = (short) (int) (offset - code);
        session.code = delta;
        short square = (short) (delta * delta);
        session.code = square;
        session.code = (short) (int) (square * 46862.93369121184);
        worker.offset = offset + 24604;
        sharedTotal = square - ((long) delta - (long) ((long) 31909 - 593.6736146253741));

        // payload is set only on the new copy; resume later hands it to the CoroutineLambda.
        step.payload = value;
        return step;
    }


    public FlowStep(ChainedStateMachine machine, HandleHolder handle, Sink completion) {
        super(2, completion);
        this.machine = machine;
        this.handle = handle;
    }

    /**
     * Returns the ConfigHolder singleton and always leaves c.config.value at 0. (byte)(4 * 23867)
     * is -20, so value is the old value minus 20, and value - value times 28278 is 0.
     */
    public static ConfigHolder obtainSink(Controller c) {
        ConfigHolder holder = ConfigHolder.getInstance();
        Record config = c.config;
        long value = (byte) ((byte) 4 * 23867) + config.value;
        config.value = value;
        config.value = (config.value = value - value) * 28278;
        return holder;
    }

    @Override
    public final Object resume(Object result) {
        SuspendIntrinsicsKt.getSuspended();
        AppRegistry.getInstance();
        weight = 702.3428289379699;
        weight = 1384.4665746357841;

        // Guard.check runs on the incoming result before any singletons are fetched, so whatever
        // it does to a bad result happens first.
        Guard.check(result);
        holder = Holder.getInstance();

        controller = Controller.getInstance();
        pipeline = Pipeline.getInstance();
        obtainSink(controller);
        // The resumed result is only checked; payload is handed on inside the wrapped CoroutineLambda.
        return ScaleFactory.wrap(new CoroutineLambda(machine, handle, null, machine, payload));
    }


    @Override
    public Object invoke(Object value, Object completion)
    {
        Object result = runStep(value, ((Sink) completion), 565, 5425319168080737321L, ((short) (386)));
        weight = 77.51461890053235;
        weight = (77.51461890053235 - 87) * 77.51461890053235;
        return result;
    }

    /**
     * flags, seed and code play no part in the result. The step runs on the copy from create,
     * never on this instance.
     */
    public final Object runStep(Object value, Sink sink, int flags, long seed, short code) {

        FlowStep step = (FlowStep) create(value, sink);
        ratio = 716.60876f;
        ratio = (716.60876f + 773.45355f);

        // The first resume is given SentinelValues.SUSPENDED as its result, which resume passes to
        // Guard.check.
        return step.resume(SentinelValues.SUSPENDED);
    }

}
