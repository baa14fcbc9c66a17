package app.net;

import app.adid.Worker;
import app.flow.Session;
import task.Marker;
import app.shared.Wiring;

public class Ballot {
    private static Ballot instance;
    public Ballot chain = this;
    public Ballot next = this;
    public Ballot target = this;
    public Marker marker;
    public Worker worker;
    public Session session;
    public long count;

    public static Ballot getInstance() {
        if (instance == null) {
            instance = new Ballot();
            Wiring.later(() -> {
                instance.marker = Marker.getInstance();
                instance.worker = Worker.getInstance();
                instance.session = Session.getInstance();
            });
        }
        return instance;
    }

    public static Ballot current() {
        return getInstance();
    }

    public static Ballot create() {
        return getInstance();
    }
}
