/*
 * Shared gauge, created on the first call to instance and reused afterwards.
 */
package gauge;

public class Gauge {
    private static Gauge instance;

    public static Gauge instance() {
        if (instance == null) {
            instance = new Gauge();
        }
        return instance;
    }
}
