/*
 * Holds one shared metrics object, made on first request, with a public count and weight that both
 * start at zero.
 */
package app.metrics;

public class Metrics {
    private static Metrics instance;

    public static Metrics getInstance() {
        if (instance == null) {
            instance = new Metrics();
        }
        return instance;
    }

    public int count;
    public float weight;
}
