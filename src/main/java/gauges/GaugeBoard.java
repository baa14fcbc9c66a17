/*
 * Shared gauge board created on the first call to current, then reused.
 */
package gauges;

public class GaugeBoard {
    private static GaugeBoard instance;

    public static GaugeBoard current() {
        if (instance == null) {
            instance = new GaugeBoard();
        }
        return instance;
    }
}
