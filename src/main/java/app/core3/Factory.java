/*
 * Keeps one shared factory, reached through create or getInstance. Its handler and holder are set
 * only when the deferred Wiring.later block runs, and they read null before that.
 */
package app.core3;

import app.session.Session;
import app.core2.Record;
import app.shared.Wiring;

public class Factory {
    public static Factory create() {
        return getInstance();
    }

    private static Factory instance;
    public Session handler;
    public Record holder;

    public static Factory getInstance() {
        if (instance == null) {
            instance = new Factory();
            Wiring.later(() -> {
                instance.handler = Session.getInstance();
                instance.holder = Record.getInstance();
            });
        }
        return instance;
    }
}
