package session;

import app.shared.Wiring;

public class Session {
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
