/*
 * Keeps one shared record, reached through getInstance, obtain, create or current. Its slot and
 * inner links are set by the deferred Wiring.later block, and header points at the record itself.
 * attach, push, refresh and reset do nothing.
 */
package app.core2;

import app.link.Slot;
import app.shared.Wiring;

public class Record {
    public long count;
    public static Record obtain() {
        return getInstance();
    }

    private static Record instance;
    public long timestamp;
    public long timeout;
    public long seed;
    public long cursor;
    public Record header = this;
    public Slot slot;
    public Binder inner;
    public long value;

    public static Record getInstance() {
        if (instance == null) {
            instance = new Record();
            Wiring.later(() -> {
                instance.slot = Slot.getInstance();
                instance.inner = Binder.getInstance();
            });
        }
        return instance;
    }

    public void attach(app.loader.Settings settings) {
    }

    public void push(app.core.Controller2 controller, app.net.Ballot ballot) {
    }

    public void refresh() {
    }

    public static Record create() {
        return getInstance();
    }

    public static Record current() {
        return getInstance();
    }

    public void reset() {
    }
}
