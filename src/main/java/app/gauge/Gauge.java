/*
 * Lazily creates one gauge that holds a short level and a listener pointing back to the gauge
 * itself. bind and onChanged have empty bodies.
 */
package app.gauge;

public class Gauge {
    private static Gauge instance;

    public static Gauge getInstance() {
        if (instance == null) {
            instance = new Gauge();
        }
        return instance;
    }

    public short level;
    public Gauge listener = this;

    public void bind(app.monitor.Monitor monitor) {
    }

    public void onChanged(short level) {
    }
}
