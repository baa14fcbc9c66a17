/*
 * Provides one shared Counter holding count and value; each Counter takes the shared Layout as its
 * context when constructed, and computeValue reports the stored value.
 */
package app.dispatch;

public class Counter {
    // The chain counter walks back to this counter.
    public Counter counter = this;

    public app.decode.Layout context = app.decode.Layout.getInstance();
    public long computeValue(long seed) {
        return value;
    }

    public void step(app.task.Sequencer sequencer, long offset) {
    }

    public int count;
    private static Counter instance;

    public static Counter getInstance() {
        if (instance == null) {
            instance = new Counter();
        }
        return instance;
    }

    public long value;

    public void bind(app.pool.PoolBuilder builder) {
    }
}
