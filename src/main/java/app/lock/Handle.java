package app.lock;

import java.util.ArrayDeque;

import app.coroutine.Sink;
import core.SentinelValues;
import coroutine.SuspendIntrinsicsKt;

/**
 * A lock for suspending code: taking it while it is held suspends the caller until the holder
 * releases it. The code takes it under the name apply or invoke.
 */
public class Handle {
    private boolean held;
    private final ArrayDeque<Sink> waiting = new ArrayDeque<>();

    /** Takes the lock; returns the suspended marker when the caller has to wait for it. */
    public Object apply(Object owner, Sink continuation) {
        if (!held) {
            held = true;
            return SentinelValues.UNIT;
        }
        waiting.add(continuation);
        return SuspendIntrinsicsKt.getSuspended();
    }

    public Object invoke(Object owner, Sink continuation) {
        return apply(owner, continuation);
    }

    /** Releases the lock, handing it to the next waiting caller, if any. */
    public void release(Object owner) {
        Sink next = waiting.poll();
        if (next == null) {
            held = false;
        } else {
            next.resumeWith(SentinelValues.UNIT);
        }
    }
}
