/*
 * Holds one shared task state whose session is set through Wiring right after the object is made;
 * prepare is another way to reach the same instance.
 */
package app.net;

import app.flow.Session;
import app.shared.Wiring;

public class TaskState {
    private static TaskState instance;
    public Session session;

    public static TaskState getInstance() {
        if (instance == null) {
            instance = new TaskState();
            Wiring.later(() -> {
                instance.session = Session.getInstance();
            });
        }
        return instance;
    }

    public static TaskState prepare() {
        return getInstance();
    }
}
