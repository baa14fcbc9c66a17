/*
 * Shared session created on the first getInstance call; entry is taken from the shared worker Node
 * at construction, while pool is set later by the Wiring.later callback.
 */
package session;

import app.shared.Wiring;

public class Session {
    // The chain holder.entry walks back through this session.
    public Session holder = this;
    public worker.Node entry = worker.Node.getInstance();
    private static Session instance;
    public SessionPool pool;

    public static Session getInstance() {
        if (instance == null) {
            instance = new Session();
            Wiring.later(() -> {
                instance.pool = SessionPool.getInstance();
            });
        }
        return instance;
    }
}
