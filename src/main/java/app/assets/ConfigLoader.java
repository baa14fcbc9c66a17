/*
 * Keeps one shared loader that links to other shared objects. tracker is taken while the loader is
 * constructed; worker and the other links are filled by a block handed to Wiring.later.
 */
package app.assets;

import app.gauge.Gauge;
import app.core2.Record;
import app.adid.ConfigHolder;
import app.shared.Wiring;

/**
 * The loader keeps its own instance, apart from Context3's. Its deferred block never sets the
 * inherited cursor, so on this object cursor stays null.
 */
public class ConfigLoader extends Context3 {
    public app.adid.Worker worker;
    public tracking.Tracker tracker = tracking.Tracker.getInstance();
    private static ConfigLoader instance;
    public long value;
    public ConfigHolder holder;
    public app.flow.Session session;
    public u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Session state;
    /**
     * Once both fields are set, this is the same shared Session as the session field.
     */
    public app.flow.Session context;
    public Gauge target;
    public Record config;

    public static ConfigLoader getInstance() {
        if (instance == null) {
            instance = new ConfigLoader();
            Wiring.later(() -> {
                instance.holder = ConfigHolder.getInstance();
                instance.session = app.flow.Session.getInstance();
                instance.state = u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Session.getInstance();
                instance.context = app.flow.Session.getInstance();
                instance.target = Gauge.getInstance();
                instance.config = Record.getInstance();
                instance.worker = app.adid.Worker.getInstance();
            });
        }
        return instance;
    }
}
