package app.result;

import app.coroutine.Sink;
import functions.TaskInterface;
import pipeline.Pipeline;
import stream.SuspendAction;

/**
 * The channel sessions hand their requests to (a rendezvous channel, as {@link Config#holder}
 * makes it): each value handed to {@link #emit} goes to the collector, and the sender waits
 * only until the value is taken, not until it is handled. Collecting never ends.
 */
public class StringDecoder extends Pipeline implements TaskInterface {
    /** Collects with the collector; the call stays suspended, as collecting never ends. */
    @Override
    public Object invoke(Object collector, Object completion) {
        return receive((SuspendAction) collector, (Sink) completion);
    }

    /** Hands the value to the collector; returns the suspended marker while it is not yet taken. */
    public Object emit(Object value, Sink completion) {
        return send(value, completion::resumeWith);
    }
}
