/*
 * Holds one shared sequence state, made on the first getInstance call. All its parts are set
 * during construction rather than through Wiring, so each is in place as soon as the object
 * exists; link and context both come from Record.getInstance, while timer and branch are new
 * objects that belong to this state.
 */
package app.state;

import app.core2.Record;
import app.dispatch.ActivityController;
import app.dispatch.Counter;
import app.engine.Scheduler;
import app.flow.Branch;
import app.flow2.Continuation;
import app.timing.Timer;

/** The activity state a sequencer is in, with the parts its steps walk. */
public class SequenceState extends ActivityController {
    private static SequenceState shared;
    // The chains handler, node, inner, instance and cache walk back to this state.
    public SequenceState handler = this;
    public SequenceState node = this;
    public SequenceState inner = this;
    public SequenceState instance = this;
    public SequenceState cache = this;
    /**
     * result and target are typed Object but start as this state, so casting them back to
     * SequenceState works until they are reassigned.
     */
    public Object result = this;
    public Object target = this;
    public Record link = Record.getInstance();
    public Record context = Record.getInstance();
    public Continuation continuation = Continuation.getInstance();
    public Scheduler handle = Scheduler.getInstance();
    public Timer timer = new Timer();
    public Counter counter = Counter.getInstance();
    public Branch branch = new Branch();

    public static SequenceState getInstance() {
        if (shared == null) {
            shared = new SequenceState();
        }
        return shared;
    }

    public void instance(Object context) {
    }

    public void register(Object registry) {
    }

    public void mark(char mark) {
    }

    public void fetch(Object source) {
    }

    public void reset() {
    }

    public void refresh() {
    }
}
