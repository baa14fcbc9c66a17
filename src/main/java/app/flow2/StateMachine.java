/*
 * Resumable step that maps each value through the context machine's action mapper and passes
 * non-null results to the delegate action. callSite is a label-driven state machine. At label 0 it
 * maps the value, sets label 1 and calls the delegate with a StateMachine4 frame as continuation.
 * When the delegate later resumes that frame, invokeStep stores the result and re-enters callSite,
 * which finishes at label 1. On every call the static gauge, register and counter fields are
 * refilled from their singletons, and touch resets the counter's cell.
 */
package app.flow2;

import app.decode.ControlHelper;
import cell.ShortCell;
import chain.ChainLink;
import app.coroutine.Sink;
import counter.Counter;
import gauge.Gauge;
import coroutine.Suspension;
import app.loader.Ledger;
import marker.Marker;
import meter.Meter;
import meter.MeterCell;
import probe.Probe;
import register.Register;
import resumable.ResumableSink;
import runtime.ResultChecks;
import core.SentinelValues;
import slot.Slot;
import stream.SuspendAction;
import tally.TallyNode;
import tally.TallyRoot;
import text.StringTable;

/**
 * Collector that passes each value through the scope's mapper and forwards
 * non-null results to the downstream action.
 */
public final class StateMachine<T> implements ControlHelper, SuspendAction {
    public static final StateMachine INSTANCE;

    static {
        // The shared instance has no delegate and no context.
        INSTANCE = new StateMachine();
    }

    public static Ledger ledger;
    public static TallyRoot tallyRoot;
    public static Gauge gauge;
    public static Meter meter;
    public static Register register;
    public static Counter counter;
    public final SuspendAction delegate;
    public final ChainedStateMachine context;

    @Override
    public final Object callSite(Object value, Sink continuation) {
        StateMachine4 state;
        resolve: {
            // Reuse the continuation when this call resumes it, otherwise start a new one.
            if (continuation instanceof StateMachine4) {
                state = (StateMachine4) continuation;
                int label = state.label;
                // invokeStep sets the high bit on resume. Clearing it restores label 1 and reuses
                // this frame. A StateMachine4 without the bit gets a fresh frame that wraps it.
                if ((label & Integer.MIN_VALUE) != 0) {
                    state.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            // The new frame starts at label 0 and keeps the incoming continuation as its
            // completion.
            state = new StateMachine4(this, continuation);
        }
        Object result = state.result;
        gauge = Gauge.instance();
        register = Register.instance();
        Counter current = counter = Counter.instance();
        touch(register, current);
        Object suspended = Suspension.getSuspended();
        int label = state.label;
        // Label 1 means the delegate was already called and has resumed this frame, so only its
        // result needs checking. Any label other than 0 or 1 throws.
        if (label != 0) {
            if (label != 1) {
                String message = StringTable.resolve("");
                gauge = Gauge.instance();
                register = Register.instance();
                Counter again = counter = Counter.instance();
                touch(register, again);
                throw new IllegalStateException(message);
            }
            ResultChecks.checkResult(result);
        } else {
            ResultChecks.checkResult(result);
            // The chained links and cells are shared singleton state and are updated in place on
            // every first entry.
            ChainLink link = (tallyRoot = TallyRoot.instance()).link.link.link;
            ShortCell cell = link.next.next;
            short s = (short) ((cell.value = (short) (int) (cell.value * 893.0922147170647)) + 9740);
            cell.value = s;
            long l = link.value;
            link.value = 11684 * l;
            cell.value = (short) (int) (((double) (s + l) - 31268) * s);
            SuspendAction downstream = delegate;
            Object mapped = ChainedStateMachine.mapper(context).apply(value);
            Probe probe = Probe.instance();
            Slot slot = probe.slot;
            slot.flag = (byte) ((short) 19856 - slot.flag);
            int count = slot.count;
            ChainLink probeLink = probe.link.link.link.link;
            long l1 = probeLink.value;
            long l2 = probeLink.value = (probeLink.value = l1 - (long) (l1 + 807.7130639721413)) * 55;
            slot.next.branch.next.value *= l2;
            slot.count = (int) (count - 822.90247F);
            // A null mapping is dropped: the delegate is not called, and the step completes with
            // DONE.
            if (mapped != null) {
                // The label is set before forwarding, so a resume through this frame takes the
                // label-1 branch and does not map again.
                state.label = 1;
                Object emitted = downstream.callSite(mapped, state);
                meter = Meter.instance();
                ledger = Ledger.instance();
                Meter currentMeter = meter;
                ChainLink tallyLink = TallyNode.instance().chain;
                tallyLink.value = (tallyLink.value *= (long) 74) + 31309;
                ChainLink meterLink = currentMeter.link.chain;
                long l3 = meterLink.value = (meterLink.value *= (long) 50) - 56;
                ShortCell meterCell = meterLink.next.next;
                short s1 = meterCell.value *= 87;
                ShortCell tallyCell = tallyLink.next.next;
                short s2 = tallyCell.value = (short) (int) (l3 - s1);
                tallyCell.value = (short) (meterCell.value * s2);
                tallyLink.value = (long) (tallyLink.value + 960.0762026496265);
                // Compared by identity with the suspension marker. Any other return from the
                // delegate falls through to DONE.
                if (emitted == suspended) {
                    return suspended;
                }
            }
        }
        return SentinelValues.DONE;
    }

    public StateMachine() {
        this(null, null);
    }

    public StateMachine(SuspendAction delegate, ChainedStateMachine context) {
        this.delegate = delegate;
        this.context = context;
    }

    public static Marker touch(Register source, Counter tally) {
        MeterCell cell = tally.cell;
        long l = cell.value;
        long l1 = l + l;
        cell.value = l1;
        // (l1 - l1) is zero, so the cell ends at 0 whatever it held; e.g. 5 becomes 10, then 0,
        // then 0.
        long l2 = (l1 - l1) * l1;
        cell.value = l2;
        cell.value = l2 - l2;
        return source.link.target;
    }

    /**
     * Holds the result and label of a suspended call and re-enters it on resume.
     */
    static final class StateMachine4 extends ResumableSink {
        /**
         * The value delivered on resume, read by callSite as its result.
         */
        public Object result;
        /**
         * Step index, with the high bit used as the resume flag.
         */
        public int label;
        private final StateMachine owner;

        StateMachine4(StateMachine owner, Sink completion) {
            super(completion);
            this.owner = owner;
        }

        @Override
        public final Object invokeStep(Object result) {
            this.result = result;
            // Marks the frame as resuming so callSite reuses it and does not wrap it again.
            label |= Integer.MIN_VALUE;
            return owner.callSite(null, this);
        }
    }
}
