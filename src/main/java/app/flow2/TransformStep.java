/*
 * Suspend step that increments the resolver's count of active collections once per invoke and then
 * returns the UNIT sentinel.
 */
package app.flow2;

import app.base.BaseTask;
import app.coroutine.Sink;
import core.SentinelValues;
import functions.TaskInterface;

/** Runs when a machine's output starts being collected: counts the collection. */
public final class TransformStep extends BaseTask implements TaskInterface {
    public final Resolver resolver;

    public TransformStep(Resolver resolver, Sink completion) {
        super(2, completion);
        this.resolver = resolver;
    }

    @Override
    public Object invoke(Object collector, Object completion) {
        // Neither the collector nor the completion is read; the only effect is the counter
        // increment.
        Resolver.activeCollections(resolver).incrementAndGet();
        return SentinelValues.UNIT;
    }
}
