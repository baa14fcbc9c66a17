/*
 * Shared gauge created on the first call to obtain, then reused.
 */
package gauges;

public class Gauge {
    private static Gauge instance;

    public static Gauge obtain() {
        if (instance == null) {
            instance = new Gauge();
        }
        return instance;
    }
}
