package app.dispatch;

public class Counter {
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
