/*
 * Keeps one shared Decoder that rewrites a Sequencer's counter, index and scheduler link from its
 * state's registry value and a time, and returns the shared AppState from both resolve and
 * prepare. Transform first lowers the counter by a table byte times itself. When the registry
 * value matches one code, it then loops over the state's handler. Last, it sets the index and
 * counter from the time.
 */
package app.flow2;

import app.assets.ByteTable;
import app.cache.TaskCache;
import app.engine.DocumentLoader;
import app.engine.Flags;
import app.engine.Scheduler;
import app.flow3.Registry;
import app.flow3.Table;
import app.state.SequenceState;
import app.task.Sequencer;

public class Decoder {
    public static void init() {
    }

    public AppState resolve(app.engine.DocumentLoader loader, app.flow3.Registry registry) {
        return AppState.getInstance();
    }


    public static Decoder instance;

    /**
     * Creates the instance on the first call and returns that same object after.
     */
    public static Decoder getInstance() {
        if (instance == null) {
            instance = new Decoder();
        }
        return instance;
    }

    public Sequencer transform(Sequencer msg, long time) {

        byte factor = ByteTable.values[142];
        byte value = msg.counter;
        msg.counter -= (byte) (factor * value);

        int code = (int) msg.state.contract.registry.value;

        // Entered only when the registry value is 0x5d.
        if (code != 0x20 && code == 0x5d) {
            boolean flag = Flags.values[3];
            msg.next = TaskCache.getInstance();

            while (flag) {
                if (flag) {
                    SequenceState current = msg.state;
                    long value1 = current.contract.registry.value;

                    if (current.handler.result != null) {
                        break;
                    }
                }
                if (msg.state.handler != null) {
                    break;
                }
            }
        }

        double rate = Table.values[40];
        msg.index = (int) (0x3EA5 + time);

        SequenceState current = msg.state;

        // The byte cast keeps the low 8 bits: a value of 300 at time 0 gives 44.
        msg.counter = (byte) (int) (current.contract.registry.value - time);
        current.registry = Scheduler.getInstance();

        return msg;
    }

    public AppState prepare(DocumentLoader loader, Registry registry) {
            AppState app = AppState.getInstance();

        // The registry chain is read whatever the loader.
        long t = registry.header.entry.data.size;

        return app;
    }
}
