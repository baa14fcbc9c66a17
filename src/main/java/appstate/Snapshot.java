/*
 * Keeps one shared Snapshot whose state field points at itself. Its scheduler is set only by the
 * block handed to Wiring.later.
 */
package appstate;

import app.engine.Scheduler;
import app.shared.Wiring;

public class Snapshot {
    private static Snapshot instance;
    public Snapshot state = this;
    public Scheduler scheduler;

    public static Snapshot getInstance() {
        if (instance == null) {
            instance = new Snapshot();
            Wiring.later(() -> {
                instance.scheduler = Scheduler.getInstance();
            });
        }
        return instance;
    }
}
