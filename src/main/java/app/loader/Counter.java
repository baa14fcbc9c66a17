package app.loader;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the active collections of a machine's output. */
public class Counter extends AtomicInteger {
    public Counter(int initial) {
        super(initial);
    }

    public int acquire(byte tag, char key, byte flag) {
        return get();
    }
}
