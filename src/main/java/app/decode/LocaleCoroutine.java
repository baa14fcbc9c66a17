package app.decode;

import app.base.BaseTask;
import app.coroutine.Sink;
import core.Guard;
import core.SentinelValues;
import functions.TaskInterface;

/**
 * The block of the stream {@link ScaleUtil#compute} builds: it ends without a value.
 */
public final class LocaleCoroutine extends BaseTask implements TaskInterface {
    public LocaleCoroutine(Sink completion) {
        super(2, completion);
    }

    @Override
    public Sink create(Object value, Sink<?> completion) {
        return new LocaleCoroutine(completion);
    }

    @Override
    public Object invoke(Object collector, Object completion) {
        // Each call builds a fresh block bound to the given completion and runs it at once with
        // UNIT as its outcome; the collector argument is not kept.
        return ((LocaleCoroutine) create(collector, (Sink) completion)).invokeSuspend(SentinelValues.UNIT);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // The resumed outcome goes through Guard.check before the block returns UNIT, so the
        // stream's block yields no value of its own.
        Guard.check(result);
        return SentinelValues.UNIT;
    }
}
