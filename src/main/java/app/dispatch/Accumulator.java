/*
 * Provides one shared Accumulator with a running total, created on first request; current returns
 * that same instance.
 */
package app.dispatch;

public class Accumulator {
    public static Accumulator current() {
        return getInstance();
    }

    public long total;

    public void attach(app.link.Link link) {
    }

    public void accumulate(app.adid.Worker first, app.adid.Worker second) {
    }

    private static Accumulator instance;

    public static Accumulator getInstance() {
        if (instance == null) instance = new Accumulator();
        return instance;
    }
}
