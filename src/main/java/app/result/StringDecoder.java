package app.result;

import java.util.ArrayList;
import java.util.List;

import app.coroutine.Sink;
import core.Guard;
import core.SentinelValues;
import coroutine.SuspendIntrinsicsKt;
import functions.TaskInterface;
import stream.SuspendAction;

/**
 * A stream shared by its collectors: each value handed to {@link #fetchWith} goes to every
 * collector collecting at that time, one after the other; collecting never ends.
 */
public class StringDecoder implements TaskInterface {
    private final List<SuspendAction> collectors = new ArrayList<>();

    /** Collects with the collector; the call stays suspended, as collecting never ends. */
    @Override
    public Object invoke(Object collector, Object completion) {
        collectors.add((SuspendAction) collector);
        return SuspendIntrinsicsKt.getSuspended();
    }

    /** Hands the value to the collectors; returns the suspended marker when one of them waits. */
    public Object fetchWith(Object value, Sink completion) {
        return new Emission(value, new ArrayList<>(collectors), completion).next();
    }

    private static final class Emission extends Sink {
        private final Object value;
        private final List<SuspendAction> targets;
        private int index;

        Emission(Object value, List<SuspendAction> targets, Sink completion) {
            super(completion);
            this.value = value;
            this.targets = targets;
        }

        Object next() {
            while (index < targets.size()) {
                Object outcome = targets.get(index++).invoke(value, this);
                if (outcome == SuspendIntrinsicsKt.getSuspended()) {
                    return outcome;
                }
            }
            return SentinelValues.UNIT;
        }

        @Override
        public Object resume(Object result) {
            Guard.check(result);
            return next();
        }
    }
}
