/*
 * Stage that combines a state matcher, a transition reducer, an action mapper and a sub-machine
 * function. makeMatcher hands back the stored matcher, and buildResult wraps a new SubMachine,
 * built from this instance and the given scope, in a Source through ScaleFactory. The static
 * accessors expose the private parts to companion classes; StateMachine, for instance, maps each
 * incoming value through mapper(context). buildResult also rewrites the static fields sequence,
 * currentContext and mode, so they hold whatever the most recent build of any instance left there.
 */
package app.flow2;

import app.adid.ConfigHolder;
import app.adid.Worker;
import app.stream.ScaleFactory;
import stream.Source;
import app.cache.PageLoader2;
import app.cache.Reducer;
import app.cache.Session;
import app.core2.Engine;
import app.core3.AbstractHolder;
import app.flow.Tally;
import functions.Handler2;
import handle.HandleHolder;
import app.handle.TaskInterface;
import app.dispatch.AbstractStage;
import platform.PlatformUtil;

public final class ChainedStateMachine<SubStateMachineState, SubStateMachineAction, InputState extends S, S, A>
    extends AbstractStage<InputState, S, A> {
    // The parts under the names the machine's steps read them by: the action mapper, the sub-machine
    // (its state stream and its dispatch) and the state mapper.
    public static final handler.Handler2 mapper(ChainedStateMachine machine) {
        // The method reference is bound to this machine's handler, so each later call runs
        // action.invoke on the handler this machine was built with.
        return machine.action::invoke;
    }

    public static final Reducer getTransition(ChainedStateMachine machine) {
        return machine.transition;
    }

    public static final gauge.CacheReducer transit(ChainedStateMachine machine) {
        Reducer reducer = machine.transition;
        // Adapts the reducer to the CacheReducer shape: action, flag and tag pass through
        // unchanged, and the continuation's resumeWith becomes the callback.
        return (action, continuation, flag, tag) -> reducer.emit(action, continuation::resumeWith, flag, tag);
    }

    public static final functions.TaskInterface transformOf(ChainedStateMachine machine) {
        return machine.subMachine::apply;
    }

    public ChainedStateMachine(
        final PageLoader2.Matcher2<S> state,
        final Reducer<SubStateMachineState, SubStateMachineAction> transition,
        final Handler2<? super A, ? extends SubStateMachineAction> action,
        final TaskInterface<? super Session<InputState>, ? super SubStateMachineState, ? extends AbstractHolder<? extends S>> subMachine
    ) {
        super();
        this.state = state;
        this.transition = transition;
        // The raw casts drop the wildcard bounds so the arguments fit the exact field types
        // declared below; no argument is checked for null.
        this.action = (Handler2) action;
        this.subMachine = (TaskInterface) subMachine;
    }

    @Override
    public PageLoader2.Matcher2<S> makeMatcher(float size) {
        // The size is ignored, and the same matcher comes back on every call.
        return this.state;
    }

    @Override
    public Source buildResult(final HandleHolder scope, int size, char flag) {
        String decodedName = app.task.Decoder.decode(-267192062970547L);
        mode = Mode.getInstance();
        AppState.getInstance();
        ConfigHolder.getInstance();
        PlatformUtil.bind(scope, decodedName);
        Engine context = Engine.getInstance();
        Worker manager = context.options.state;
        final Tally ctx = manager.state.context;
        short code = ctx.code;
        // With code 0, the inner sum stores 30181, then 20137 + 30181 = 50318, which narrows to
        // the short -15218.
        ctx.code = (short) (int) (20137L + (ctx.code = (short) (code + (short) (code + 30181))));
        // (offset - offset) is zero, so offset becomes 0 and stays 0 through the float multiply;
        // after the subtraction below it is -172 whatever it held before.
        manager.offset = manager.offset = (long)(manager.offset - manager.offset) * 31119L;
        manager.offset = (long) (manager.offset * 706.7606f);
        // currentContext is set before the SubMachine is created.
        currentContext = context;
        manager.offset -= 172L;
        final SubMachine<InputState, SubStateMachineState, SubStateMachineAction, S> subMachine = new SubMachine<InputState, SubStateMachineState, SubStateMachineAction, S>(this, scope, null);
        // Both steps together leave sequence at 19706 after every build, independent of its
        // earlier value.
        sequence = 9853;
        sequence += 9853;
        return ScaleFactory.create(subMachine);
    }

    // Static accessors for the private fields.
    public static final TaskInterface accessSubMachine(ChainedStateMachine machine) {
        return machine.subMachine;
    }

    public static final Reducer accessTransition(ChainedStateMachine machine) {
        return machine.transition;
    }

    public static final Handler2 accessAction(ChainedStateMachine machine) {
        return machine.action;
    }

    private final PageLoader2.Matcher2<S> state;
    private final Reducer<SubStateMachineState, SubStateMachineAction> transition;
    private final Handler2<A, SubStateMachineAction> action;
    private final TaskInterface<Session<InputState>, SubStateMachineState, AbstractHolder<S>> subMachine;

    public static int sequence;
    public static Engine currentContext;
    public static Mode mode;
}
