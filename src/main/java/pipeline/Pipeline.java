package pipeline;

import core.Slot;
import app.shared.Wiring;

public class Pipeline<T> {
    // A rendezvous channel: values sent wait here until the collector takes them.
    private final java.util.ArrayDeque<Object[]> sent = new java.util.ArrayDeque<>();
    private Receiving waiting;

    /** Sends the value; returns the suspended marker until the collector has taken it. */
    public Object send(T value, continuation.Callback callback) {
        Object[] entry = {value, callback};
        sent.add(entry);
        Receiving receiver = waiting;
        if (receiver == null) {
            return coroutine.SuspendIntrinsicsKt.getSuspended();
        }
        // The collector waits: it takes the value now, and the sender goes on at once.
        waiting = null;
        entry[1] = null;
        receiver.resumeWith(core.SentinelValues.UNIT);
        return core.SentinelValues.UNIT;
    }

    /** Collects the channel: hands each value sent to the collector, one after the other; it never ends. */
    public Object receive(stream.SuspendAction collector, app.coroutine.Sink completion) {
        return new Receiving(collector, completion).next();
    }

    private final class Receiving extends app.coroutine.Sink {
        private final stream.SuspendAction collector;

        Receiving(stream.SuspendAction collector, app.coroutine.Sink completion) {
            super(completion);
            this.collector = collector;
        }

        Object next() {
            while (true) {
                Object[] entry = sent.poll();
                if (entry == null) {
                    waiting = this;
                    return coroutine.SuspendIntrinsicsKt.getSuspended();
                }
                Object outcome = collector.invoke(entry[0], this);
                if (entry[1] != null) {
                    ((continuation.Callback) entry[1]).resumeWith(core.SentinelValues.UNIT);
                }
                if (outcome == coroutine.SuspendIntrinsicsKt.getSuspended()) {
                    return outcome;
                }
            }
        }

        @Override
        public Object resume(Object result) {
            core.Guard.check(result);
            return next();
        }
    }

    private static Pipeline instance;
    public Pipeline head = this;
    public Pipeline next = this;
    public Slot slot;

    public static Pipeline getInstance() {
        if (instance == null) {
            instance = new Pipeline();
            Wiring.later(() -> {
                instance.slot = Slot.getInstance();
            });
        }
        return instance;
    }

    public static Pipeline create() {
        return getInstance();
    }

    public void flush() {
    }
}
