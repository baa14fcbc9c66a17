package app.flow2;

import app.base.BaseTask;
import app.coroutine.Sink;
import core.SentinelValues;
import function.Invoker;

/** Runs when a collection of a machine's output ends, however it ends: uncounts the collection. */
public final class EmitStep extends BaseTask implements Invoker {
    public final Resolver resolver;

    public EmitStep(Resolver resolver, Sink completion) {
        super(3, completion);
        this.resolver = resolver;
    }

    @Override
    public Object invoke(Object collector, Object cause, Object completion) {
        Resolver.activeCollections(resolver).decrementAndGet();
        return SentinelValues.UNIT;
    }
}
