/*
 * Single shared context whose chunk refers to itself. Its sequence field gets
 * Sequencer.getInstance() only when the block handed to Wiring.later runs.
 */
package app.loader;

import app.task.Sequencer;
import app.shared.Wiring;

public class Context4 {
    private static Context4 instance;
    public Context4 chunk = this;
    public Sequencer sequence;

    public static Context4 getInstance() {
        if (instance == null) {
            instance = new Context4();
            Wiring.later(() -> {
                instance.sequence = Sequencer.getInstance();
            });
        }
        return instance;
    }
}
