package app.stream;

import app.coroutine.Sink;
import functions.TaskInterface;
import stream.SuspendAction;

/** Builds pipes. */
public class Pipes {
    /** The pipe whose collection runs the block with the collector. */
    public static Pipe wrap(final TaskInterface block) {
        return new Pipe() {
            @Override
            public Object collect(SuspendAction collector, Sink continuation) {
                return block.invoke(collector, continuation);
            }
        };
    }
}
