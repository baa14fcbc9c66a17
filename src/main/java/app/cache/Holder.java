/*
 * Holds a lazily created shared instance and offers steps that read and rewrite counters, model
 * values and data fields reached through chains of references from a FlowNode. applyStep branches
 * on the truncated counter count and on a recomputed model value. awaitReady waits for a flow
 * handler and a FlowResult value. allocate returns a fresh CacheEntry while lowering a counter.
 * The four methods taking a Pool or a controller have empty bodies.
 */
package app.cache;

import app.core.Controller;
import app.core.Dispatcher;
import app.counter.Counter;
import app.data.DataNode;
import app.task.DataTable;
import app.flow.FlowNode;
import app.flow.FlowResult;
import app.model.Model;
import app.node.Node;
import app.state.StateContext;
import app.task.TaskFlags;
import app.shared.Wiring;

public class Holder {
    public void attach(Object state, app.dispatch.Pool pool) {
    }

    public void apply(Object code, Object controller) {
    }

    public void link(Object job, app.dispatch.Pool pool) {
    }

    public void instance(Object controller, app.dispatch.Pool pool) {
    }

    public CacheEntry entry;
    public short code;

    public static Holder instance;

    public static Holder getInstance() {
        // Created on first call; entry is assigned by the callback handed to Wiring.later rather
        // than in this method.
        if (instance == null) {
            instance = new Holder();
            Wiring.later(() -> {
                instance.entry = CacheEntry.getInstance();
            });
        }
        return instance;
    }

    public Counter applyStep(StateContext context, FlowNode node) {
        DataNode data = node.data;
        Counter counter = data.link.target.counter;
        long count = counter.count;
        // Only the low 32 bits of the count pick the branch: 39 makes amount the count minus the
        // old amount, and 107 lowers the byte step, which wraps within the byte range.
        int code = (int) count;
        if (code != 39) {
            if (code == 107) {
                data.step -= 15840;
            }
        } else {
            data.amount = (int) (count - data.amount);
        }
        Model model = node.source.parent.child.model;
        long value = model.value;
        // Stores twice the old value minus 120 and branches on the low 32 bits of that; for
        // example value 64 gives 8, which matches no case, so only the stored value changes.
        int result = (int) (model.value = value - 120L + value);
        if (result != 9) {
            if (result != 11) {
                if (result != 69) {
                    if (result == 127) {
                        byte step = data.step;
                    }
                } else {
                    short entry = DataTable.values[18];
                }
            } else {
                counter.count = context.details.entry.value
                        + data.step;
            }
        } else {
            data.amount = (int) (count - 18170);
        }
        return counter;
    }

    public FlowResult awaitReady(Node self, Controller flow) {
        FlowResult.getInstance();
        boolean ready = TaskFlags.flags[137];
        // When flag 137 is set, spins until the controller has a handler.
        while (ready && flow.handler == null) {}
        FlowResult result;
        do {
            result = FlowResult.getInstance();
            while (self == null) {}
        } while (result.value == null);
        return result;
    }

    public CacheEntry allocate(Dispatcher snapshot, FlowNode create) {
        CacheEntry entry = new CacheEntry();
        // Lowers the counter reached through create by 31761 as a side effect of allocation.
        create.data.link.target.counter.count -= 31761L;
        return entry;
    }
}
