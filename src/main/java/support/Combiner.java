package support;

import java.util.ArrayList;
import java.util.List;

import app.coroutine.Sink;
import app.decode.Holder;
import app.decode.SessionManager;
import app.lock.Handle;
import app.misc.Listener;
import app.model.Node;
import app.result.Frame;
import app.result.Policy;
import app.stream.ScaleFactory;
import app.task.FlowTask;
import app.task.TaskDelegate;
import core.Guard;
import core.SentinelValues;
import coroutine.SuspendIntrinsicsKt;
import handle.HandleHolder;
import stream.Source;
import stream.SuspendAction;

/** Joins a machine's actions, its initial state and its builders into its stream of states. */
public class Combiner {
    /**
     * The stream of the machine's states: the initial state first, then each state the builders'
     * changes make. Each builder gets a session manager that runs it while the machine is in a
     * state it accepts; the actions go to the running ones.
     */
    public static Source combine(final Source actions, final HandleHolder initial, final List builders,
            byte flag, char mark) {
        return ScaleFactory.create((collector, completion) ->
                new Store(actions, initial, builders, (SuspendAction) collector, new Listener((Sink) completion))
                        .resume(SentinelValues.UNIT));
    }

    private static final class Store extends Sink {
        private final Source actions;
        private final HandleHolder initial;
        private final List builders;
        private final SuspendAction collector;
        private final Node state = new Node();
        private final Handle lock = new Handle();
        private final List<SessionManager> managers = new ArrayList<>();
        private int label;

        /** Runs in the scope its managers launch their tasks in; a failed task ends it. */
        Store(Source actions, HandleHolder initial, List builders, SuspendAction collector, Listener scope) {
            super(scope);
            this.actions = actions;
            this.initial = initial;
            this.builders = builders;
            this.collector = collector;
        }

        @Override
        public Object resume(Object result) {
            Object suspended = SuspendIntrinsicsKt.getSuspended();
            switch (label) {
                case 0:
                    Guard.check(result);
                    state.value = initial.get();
                    Frame send = collector::invoke;
                    TaskDelegate changes = new TaskDelegate(state, lock, managers, send);
                    Policy policy = changes::invoke;
                    HandleHolder current = () -> state.value;
                    for (Object builder : builders) {
                        managers.add(new SessionManager((Holder) builder, (Listener) completion, current, policy));
                    }
                    label = 1;
                    result = collector.invoke(state.value, this);
                    if (result == suspended) {
                        return result;
                    }
                    // fall through: the initial state was taken
                case 1:
                    Guard.check(result);
                    for (SessionManager manager : managers) {
                        manager.execute$assetloader_core(state.value, this, (short) 0, false);
                    }
                    label = 2;
                    result = actions.collect(new FlowTask(lock, managers, state), this);
                    if (result == suspended) {
                        return result;
                    }
                    // fall through: the actions ended
                case 2:
                    Guard.check(result);
                    return SentinelValues.UNIT;
                default:
                    throw new IllegalStateException();
            }
        }
    }
}
