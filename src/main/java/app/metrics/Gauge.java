/*
 * Supplies one shared gauge, made by the first create call and reused after that.
 */
package app.metrics;

public class Gauge {
    private static Gauge instance;

    public static Gauge create() {
        if (instance == null) {
            instance = new Gauge();
        }
        return instance;
    }
}
