/*
 * Holds one shared session, reached through current or getInstance. Its counter state and state
 * root owner are obtained during construction, before the instance is stored; context is set later
 * through Wiring, and code starts at zero.
 */
package app.session;

import app.task.Context4;
import app.shared.Wiring;

public class Session {
    public app.dispatch.Counter state = app.dispatch.Counter.getInstance();
    public app.state.StateRoot owner = app.state.StateRoot.create();
    public static Session current() {
        return getInstance();
    }

    private static Session instance;
    public Context4 context;
    public short code;

    public static Session getInstance() {
        if (instance == null) {
            instance = new Session();
            Wiring.later(() -> {
                instance.context = Context4.getInstance();
            });
        }
        return instance;
    }
}
