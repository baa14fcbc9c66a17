/*
 * Emits values through a per-instance StringDecoder and records the latest Continuation, Layout
 * and DocumentLoader in static fields. Each adjustCounter call overwrites those statics, so every
 * instance shares the most recent values.
 */
package app.dispatch;

import app.cache.PageLoader2;
import app.coroutine.Sink;
import app.core2.Record;
import app.decode.Layout;
import app.engine.DocumentLoader;
import app.result.Config;
import app.result.StringDecoder;
import app.stream.ScaleFactory;
import stream.Source;
import core.SentinelValues;
import coroutine.SuspendIntrinsicsKt;

public abstract class TaskState extends PageLoader2 {
    public static DocumentLoader lastAccumulator;
    public static double ratio;
    public static Continuation cachedState2;
    public static Layout cachedHolder;
    private final StringDecoder buffer = Config.holder(0, null, null, 7);

    @Override
    public Object adjustCounter(Object value, Sink sink, char code, short state, int flags) {
        cachedState2 = Continuation.obtain();
        cachedHolder = Layout.create();
        lastAccumulator = DocumentLoader.getInstance();

        Record header = cachedState2.state.header;
        long timeout = header.timeout;
        long scaled = (long) ((header.timeout = (header.timeout = (long) ((header.timeout = timeout
                - (timeout + timeout)) * 113.0625f)) * 6404) * 346.6615f);
        header.timeout = scaled;
        header.timeout = scaled + scaled;

        Object sent = this.buffer.emit(value, sink);
        Object suspended = SuspendIntrinsicsKt.getSuspended();
        ratio = 253.2905932002486d;
        ratio = 253.2905932002486d;

        // Passes the suspended marker through unchanged and reports any other emit result as
        // UNSET.
        return sent != suspended ? SentinelValues.UNSET : sent;
    }

    public final Source wrapBuffer(int state) {
        // Every Source returned here wraps the same buffer.
        return ScaleFactory.create(this.buffer);
    }
}
