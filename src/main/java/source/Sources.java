package source;

import app.action.Outcome;
import app.coroutine.Sink;
import app.stream.ScaleFactory;
import core.Context2;
import core.Guard;
import core.SentinelValues;
import coroutine.SuspendIntrinsicsKt;
import function.Invoker;
import functions.TaskInterface;
import pipeline.Pipeline;
import stream.Source;
import stream.SuspendAction;

/** Stream operators a machine's output is built with. */
public class Sources {
    /** The stream of the values sent to the channel. */
    public static Source fromPipeline(final Pipeline pipeline) {
        return new Source() {
            @Override
            public Object collect(SuspendAction collector, Sink continuation) {
                return pipeline.receive(collector, continuation);
            }
        };
    }

    /** The stream that runs the action with the collector first, then collects upstream. */
    public static Source onStart(Source upstream, TaskInterface action) {
        return ScaleFactory.attach(upstream, action);
    }

    /** The stream that runs the action, with the cause or null, when collecting upstream ends. */
    public static Outcome onCompletion(final Source upstream, final Invoker action) {
        return new Outcome() {
            @Override
            public Object collect(SuspendAction collector, Sink continuation) {
                Ended ended = new Ended(continuation, collector, action);
                Object outcome;
                try {
                    outcome = upstream.collect(collector, ended);
                } catch (Throwable e) {
                    outcome = Guard.wrap(e);
                }
                if (outcome == SuspendIntrinsicsKt.getSuspended()) {
                    return outcome;
                }
                return ended.resume(outcome);
            }
        };
    }

    private static final class Ended extends Sink {
        private final SuspendAction collector;
        private final Invoker action;

        Ended(Sink completion, SuspendAction collector, Invoker action) {
            super(completion);
            this.collector = collector;
            this.action = action;
        }

        @Override
        public Object resume(Object result) {
            Throwable cause = result instanceof Context2.Failure ? ((Context2.Failure) result).exception : null;
            action.invoke(collector, cause, this);
            Guard.check(result);
            return SentinelValues.UNIT;
        }
    }
}
