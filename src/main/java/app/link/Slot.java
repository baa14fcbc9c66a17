/*
 * Single shared slot with a value, a code and two references. holder is set on construction, while
 * inner is set only when the Wiring.later block runs and stores Record.getInstance().
 */
package app.link;

import app.core2.Record;
import app.shared.Wiring;

public class Slot {
    private static Slot instance;
    public long value;
    public short code;
    public Record inner;
    public registry.Holder holder = registry.Holder.getInstance();

    public static Slot getInstance() {
        if (instance == null) {
            instance = new Slot();
            Wiring.later(() -> {
                instance.inner = Record.getInstance();
            });
        }
        return instance;
    }
}
