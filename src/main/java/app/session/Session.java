package app.session;

import app.task.Context4;
import app.shared.Wiring;

public class Session {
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
