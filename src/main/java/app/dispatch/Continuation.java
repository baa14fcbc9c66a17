/*
 * Provides one shared Continuation whose state and handler are set to the shared Snapshot and
 * Dispatcher in a Wiring.later callback; obtain returns that same instance.
 */
package app.dispatch;

import app.shared.Wiring;

public class Continuation {
    private static Continuation instance;
    public Snapshot state;
    public Dispatcher handler;

    public static Continuation getInstance() {
        if (instance == null) {
            instance = new Continuation();
            Wiring.later(() -> {
                instance.state = Snapshot.getInstance();
                instance.handler = Dispatcher.getInstance();
            });
        }
        return instance;
    }

    public static Continuation obtain() {
        return getInstance();
    }
}
