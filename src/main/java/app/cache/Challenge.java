/*
 * Runs one collection of the page stream as a resumable step machine. invokeSuspend reads the
 * pending state and checks it against the loader's matcher. It then asks target for a change and
 * hands that change to the collector. label records which call was last started, so a resume after
 * a suspension goes on at the right step.
 */
package app.cache;

import app.base.BaseTask;
import app.coroutine.Sink;
import core.Guard;
import core.SentinelValues;
import coroutine.SuspendIntrinsicsKt;
import functions.TaskInterface;
import handle.HandleHolder;
import stream.SuspendAction;

/**
 * The block of the stream {@link PageLoader2#loadPage} makes: when the machine's state is one the
 * loader runs in, the target maps it to a state change, which goes to the collector.
 */
public final class Challenge extends BaseTask implements TaskInterface {
    public final PageLoader2 loader;
    public final HandleHolder data;
    public final TaskInterface target;
    /**
     * Set only on the copies that create makes; a block built by the constructor keeps it null.
     */
    private SuspendAction collector;
    private int label;

    public Challenge(PageLoader2 loader, HandleHolder data, TaskInterface target, Sink completion) {
        super(2, completion);
        this.loader = loader;
        this.data = data;
        this.target = target;
    }

    @Override
    public Sink create(Object collector, Sink<?> completion) {
        Challenge block = new Challenge(loader, data, target, completion);
        block.collector = (SuspendAction) collector;
        return block;
    }

    @Override
    public Object invoke(Object collector, Object completion) {
        // Each collection runs on its own fresh copy, so the label and collector of one run never
        // mix with another's.
        return create(collector, (Sink) completion).resume(SentinelValues.UNIT);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = SuspendIntrinsicsKt.getSuspended();
        switch (label) {
            case 0:
                Guard.check(result);
                Object state = data.pendingResult();
                // If the matcher rejects the state, the run ends with UNIT and the collector is
                // handed nothing.
                if (!loader.makeMatcher(0F).matches(state)) {
                    return SentinelValues.UNIT;
                }
                // label is set before the call, so if target suspends, the later resume enters
                // case 1 with the finished change as its result.
                label = 1;
                result = target.continueWith(state, this);
                if (result == suspended) {
                    return result;
                }
                // fall through: the change is ready
            case 1:
                Guard.check(result);
                label = 2;
                result = collector.invoke(result, this);
                if (result == suspended) {
                    return result;
                }
                // fall through: the change was taken
            case 2:
                Guard.check(result);
                return SentinelValues.UNIT;
            default:
                throw new IllegalStateException();
        }
    }
}
