/*
 * Shared frame created on the first getInstance call; body, header and section point back to the
 * frame itself, and scheduler stays null until the Wiring.later callback assigns it.
 */
package engine;

import app.engine.Scheduler;
import app.shared.Wiring;

public class Frame {
    private static Frame instance;
    public short code;
    public Frame body = this;
    public Frame header = this;
    public Frame section = this;
    public Scheduler scheduler;

    public static Frame getInstance() {
        if (instance == null) {
            instance = new Frame();
            Wiring.later(() -> {
                instance.scheduler = Scheduler.getInstance();
            });
        }
        return instance;
    }
}
