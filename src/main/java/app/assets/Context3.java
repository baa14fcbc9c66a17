/*
 * Keeps one shared object; its cursor is set to the shared Sequencer only when the block passed to
 * Wiring.later runs.
 */
package app.assets;

import app.task.Sequencer;
import app.shared.Wiring;

public class Context3 {
    private static Context3 instance;
    public Sequencer cursor;

    public static Context3 getInstance() {
        if (instance == null) {
            instance = new Context3();
            Wiring.later(() -> {
                instance.cursor = Sequencer.getInstance();
            });
        }
        return instance;
    }
}
