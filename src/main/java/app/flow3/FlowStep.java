package app.flow3;

import app.coroutine.Sink;
import app.result.Frame;
import handle.HandleHolder;
import stream.SuspendAction;

/**
 * Collector of a page load: it hands each page on to the frame the load runs for.
 */
public final class FlowStep implements SuspendAction {
    public final ContinuationState state;
    public final HandleHolder owner;
    public final Frame frame;
    public final ContinuationState.Slot slot;

    public FlowStep(ContinuationState state, HandleHolder owner, Frame frame, ContinuationState.Slot slot) {
        this.state = state;
        this.owner = owner;
        this.frame = frame;
        this.slot = slot;
    }

    @Override
    public Object invoke(Object value, Sink continuation) {
        return frame.apply(value, continuation);
    }
}
