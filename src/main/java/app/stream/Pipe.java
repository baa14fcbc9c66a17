package app.stream;

import app.coroutine.Sink;
import stream.Source;
import stream.SuspendAction;

/**
 * A stream whose collecting call the code names apply.
 */
public interface Pipe extends Source {
    default Object apply(SuspendAction collector, Sink completion) {
        return collect(collector, completion);
    }
}
