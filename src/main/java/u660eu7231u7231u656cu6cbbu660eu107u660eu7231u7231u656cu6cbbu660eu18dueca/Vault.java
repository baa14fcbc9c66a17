/*
 * Keeps one lazily created Vault, and instance, acquire and open all return the object from
 * getInstance. The field initializers fetch the Sequencer, Session and Worker singletons when a
 * Vault is built. The five remaining references are set by a callback that getInstance hands to
 * Wiring.later. update scales two Worker offsets and returns a new Ticker.
 */
package u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca;

import app.adid.Worker;
import app.flow3.Registry;
import app.cache.Holder;
import app.signal.Counter;
import state.Slot;
import app.state.Tracker;
import app.shared.Wiring;

public class Vault {
    public app.task.Sequencer cursor = app.task.Sequencer.getInstance();
    public app.assets.Session context = app.assets.Session.getInstance();
    // The worker, read under this name too (the same Worker as state).
    public Worker worker = Worker.getInstance();
    public Holder holder;
    public Counter counter;
    public Slot slot;
    public Tracker tracker;
    public Holder store;

    public static Vault instance() {
        return getInstance();
    }

    public static Vault acquire() {
        return getInstance();
    }

    public static Vault open() {
        return getInstance();
    }

    public static Vault instance;
    public Worker state = Worker.getInstance();

    public static Vault getInstance() {
        if (instance == null) {
            instance = new Vault();
            // The callback assigns through the static instance, and holder and store both receive
            // Holder.getInstance().
            Wiring.later(() -> {
                instance.holder = Holder.getInstance();
                instance.counter = Counter.getInstance();
                instance.slot = Slot.getInstance();
                instance.tracker = Tracker.getInstance();
                instance.store = Holder.getInstance();
            });
        }
        return instance;
    }

    public Ticker update(Registry registry) {
        Ticker ticker = Ticker.create();

        Worker state = this.state;
        // The product is computed in long arithmetic and wraps on overflow.
        state.offset = (long) (state.offset * 20448L);

        state = registry.header.state.state;
        // Scaling through double truncates toward zero when the result is cast back to long.
        state.offset = (long) (state.offset * 196.50538806667006);

        Worker current;
        do {
            current = this.state;
        } while (current == null && current.offset == 26194L);

        return ticker;
    }
}
