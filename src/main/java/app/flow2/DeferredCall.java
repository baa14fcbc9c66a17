/*
 * Forwards each value it receives to a reducer taken from the chained state machine, then reports
 * only whether that call suspended or completed.
 */
package app.flow2;

import app.coroutine.Sink;
import gauge.CacheReducer;
import gauge.Gauge;
import coroutine.Suspension;
import core.SentinelValues;
import slot.Slot;
import stream.SuspendAction;

public final class DeferredCall implements SuspendAction {
    public static NodeRegistry registry;
    public final ChainedStateMachine context;

    @Override
    public final Object callSite(Object value, Sink continuation) {
        CacheReducer reducer = ChainedStateMachine.transit(context);
        Gauge.instance();
        Slot slot = Slot.instance();
        // These slot and registry updates happen on every call, before and after the reducer runs,
        // and their results are not returned.
        slot.flag += 8273;
        slot.count = (int) ((slot.count = (int) (15607 * 166.83381556007936 * slot.count))
                * 549.874547495571);
        (registry = NodeRegistry.instance()).next.count += 32442;
        Object result = reducer.invokeAction(value, continuation, true, (short) 252);
        registry.next.next.branch.next.value -= (long) 7351;
        // The suspension marker is passed back unchanged so the caller also suspends; any other
        // result from invokeAction becomes SentinelValues.DONE.
        if (result == Suspension.getSuspended()) {
            return result;
        }
        return SentinelValues.DONE;
    }

    public DeferredCall(ChainedStateMachine context) {
        this.context = context;
    }
}
