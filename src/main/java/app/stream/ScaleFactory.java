package app.stream;

import app.coroutine.Sink;
import app.scale.ScaleResult;
import core.Guard;
import core.SentinelValues;
import coroutine.SuspendIntrinsicsKt;
import functions.TaskInterface;
import stream.Source;
import stream.SuspendAction;

/**
 * Builds streams. A block here is a suspend block of (collector, continuation): it runs when the
 * stream is collected, and emits through the collector.
 */
public final class ScaleFactory {
    private ScaleFactory() {
    }

    /** The stream whose collection runs the block. */
    public static Source create(TaskInterface block) {
        return wrap(block);
    }

    public static ScaleResult wrap(final TaskInterface block) {
        return new ScaleResult() {
            @Override
            public Object collect(SuspendAction collector, Sink continuation) {
                return block.invoke(collector, continuation);
            }
        };
    }

    /** The stream that runs the block with the collector first, then collects upstream. */
    public static Source attach(final Source upstream, final TaskInterface block) {
        return new Source() {
            @Override
            public Object collect(SuspendAction collector, Sink continuation) {
                Then then = new Then(continuation) {
                    @Override
                    Object next(Object result) {
                        return upstream.collect(collector, this);
                    }
                };
                return then.start(block.invoke(collector, then));
            }
        };
    }

    /**
     * The stream that maps each upstream value through the block to a stream of its own, and
     * hands that stream's values on, one stream after the other.
     */
    public static Source chain(final Source upstream, final TaskInterface block) {
        return new Source() {
            @Override
            public Object collect(final SuspendAction collector, Sink continuation) {
                return upstream.collect(new SuspendAction() {
                    @Override
                    public Object invoke(Object value, Sink valueTaken) {
                        Then then = new Then(valueTaken) {
                            @Override
                            Object next(Object inner) {
                                return ((Source) inner).collect(collector, this);
                            }
                        };
                        return then.start(block.invoke(value, then));
                    }
                }, continuation);
            }
        };
    }

    /**
     * Two steps: the first outcome (given at once to {@link #start}, or later through resume)
     * goes to {@link #next}; when that is done too, the completion gets the unit value.
     */
    private abstract static class Then extends Sink {
        private int label;

        Then(Sink completion) {
            super(completion);
        }

        abstract Object next(Object result);

        Object start(Object first) {
            if (first == SuspendIntrinsicsKt.getSuspended()) {
                return first;
            }
            return resume(first);
        }

        @Override
        public Object resume(Object result) {
            Guard.check(result);
            if (label == 0) {
                label = 1;
                Object outcome = next(result);
                if (outcome == SuspendIntrinsicsKt.getSuspended()) {
                    return outcome;
                }
                Guard.check(outcome);
            }
            return SentinelValues.INSTANCE;
        }
    }
}
