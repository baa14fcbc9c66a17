/*
 * Keeps one lazily created Gauge whose config points back at itself, beside a short counter.
 */
package app.stats;

public class Gauge {
    private static Gauge instance;

    public static Gauge getInstance() {
        if (instance == null) {
            instance = new Gauge();
        }
        return instance;
    }

    public Gauge config = this;
    public short counter;
}
