/*
 * Holds one shared ballot, which obtain, current, create and getInstance all return. Each of its
 * link fields points back at the object itself, so a walk of any length through them reads this
 * ballot's own value and count.
 */
package app.net;

import app.adid.Worker;
import app.flow.Session;
import task.Marker;
import app.shared.Wiring;

public class Ballot {
    // The chains pool.settings.state and state.context walk back to this ballot.
    public Ballot pool = this;
    public Ballot settings = this;
    public Ballot state = this;
    public Ballot context = this;
    public long value;
    public app.flow2.Registry engine = app.flow2.Registry.getInstance();
    public app.assets.Registry registry = app.assets.Registry.getInstance();
    public void appendOrdered(float weight, app.adid.Provider provider) {
    }

    public cells.Cell cell = new cells.Cell();
    public app.dispatch.Counter counter = app.dispatch.Counter.getInstance();
    public static Ballot obtain() {
        return getInstance();
    }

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
            // Marker, worker and session are set through Wiring rather than in the constructor; if
            // a wiring pass is already running, they stay null until the queue reaches this step.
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
