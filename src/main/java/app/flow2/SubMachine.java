package app.flow2;

import app.base.BaseTask;
import app.coroutine.Sink;
import app.events.Callback;
import app.events.Listener;
import app.result.Frame;
import functions.TaskInterface;
import handle.HandleHolder;
import stream.SuspendAction;

/**
 * The stream a chained machine makes while its machine is in its state: the actions handed to the
 * machine go to the sub-machine, and the sub-machine's states come back as state changes.
 */
public final class SubMachine<T, U, V, W> extends BaseTask implements TaskInterface {
    public final ChainedStateMachine machine;
    public final HandleHolder handle;

    public SubMachine(ChainedStateMachine machine, HandleHolder handle, Object completion) {
        super(2, (Sink) completion);
        this.machine = machine;
        this.handle = handle;
    }

    @Override
    public Object invoke(Object collector, Object completion) {
        SuspendAction downstream = (SuspendAction) collector;
        // Started once the sub-machine's states are collected.
        Callback dispatching = new Callback(new ScopedInvoker(machine.wrapBuffer(0), machine), new DeferredCall(machine));
        Frame frame = downstream::invoke;
        return new FlowTask(machine, dispatching, handle, frame, null).invoke(new Listener(), completion);
    }
}
