/*
 * Keeps one shared controller. token is read from Record.getInstance when the controller is built,
 * while state and layout wait for the deferred Wiring.later block; build does nothing.
 */
package app.core;

import app.core2.Record;
import app.shared.Wiring;

public class Controller2 {
    public Record token = Record.getInstance();
    public app.decode.Layout layout;

    public void build() {
    }

    private static Controller2 instance;
    /**
     * Once it is set, this is the same shared Record that token holds.
     */
    public Record state;

    public static Controller2 getInstance() {
        if (instance == null) {
            instance = new Controller2();
            Wiring.later(() -> {
                instance.state = Record.getInstance();
                instance.layout = app.decode.Layout.getInstance();
            });
        }
        return instance;
    }
}
