/*
 * Keeps one shared dispatcher whose state and decoder are set only when the block handed to
 * Wiring.later runs; until then both read null.
 */
package app.core;

import app.core2.Record;
import app.flow2.Decoder;
import app.shared.Wiring;

public class Dispatcher {
    private static Dispatcher instance;
    public Record state;
    public Decoder decoder;

    public static Dispatcher getInstance() {
        if (instance == null) {
            instance = new Dispatcher();
            Wiring.later(() -> {
                instance.state = Record.getInstance();
                instance.decoder = Decoder.getInstance();
            });
        }
        return instance;
    }
}
