package registry;

import flow.Session;
import app.shared.Wiring;

public class Holder {
    private static Holder instance;
    public Session session;
    public app.adid.Worker worker;

    /** The worker is set after the instance, so a Worker that reaches back here finds it. */
    public static Holder getInstance() {
        if (instance == null) {
            instance = new Holder();
            Wiring.later(() -> {
                instance.session = Session.getInstance();
                instance.worker = app.adid.Worker.getInstance();
            });
        }
        return instance;
    }
}
