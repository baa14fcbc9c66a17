package app.adid;

import app.coroutine.Sink;
import core.SentinelValues;
import functions.TaskInterface;

/**
 * The block of the stream that {@link AdIdProvider#fetchAdId} returns. It has no body, so
 * collecting the stream completes at once without a value.
 */
public final class SecureTextLoader implements TaskInterface<Object, Sink, Object> {

    public SecureTextLoader(Sink completion) {
    }

    @Override
    public Object invoke(Object collector, Sink completion) {
        return SentinelValues.UNIT;
    }
}
