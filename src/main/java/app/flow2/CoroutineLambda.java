/*
 * Runs one filter-then-transform step for a single item as a resumable suspend block. invoke asks
 * create for a fresh instance holding the collector as its receiver, then starts it through
 * invokeSuspend with the unit sentinel. On the first run the item from owner is tested by the
 * dispatcher's matcher, and on a match the delegate's transform turns the boxed item into an
 * Outcome that is emitted to the collector. stateLabel is set to 1 before emitting, so a later
 * resume only checks the result and returns unit. The static fields are shared by every instance
 * and are overwritten on each call.
 */
package app.flow2;

import app.coroutine.Sink;
import app.dispatch.Accumulator;
import app.dispatch.ActivityController;
import app.net.Ballot;
import cells.Cell;
import cells.CellBank;
import collect.Collector;
import runtime.ResultChecks;
import core.SentinelValues;
import filters.Boxed;
import filters.FilterSource;
import handle.HandleHolder;
import functions.TaskInterface;
import gauges.Gauge;
import gauges.GaugeBoard;
import lambdas.SuspendBlock;
import markers.CoroutineSuspended;
import meters.Meter;
import meters.MeterLink;
import probes.Probe;
import app.core2.Record;
import stamps.Stamp;
import text.StringDecoder;
import values.Outcome;

/**
 * Serves as a two-argument task; each invoke works on a new instance built by create, so this
 * instance's stateLabel and receiver are never reused.
 */
public final class CoroutineLambda extends SuspendBlock implements TaskInterface {
    public static byte scratchByte;
    public static short scratchShort;
    public static Accumulator accumulator;
    public static Stamp stamp;
    public static Ballot ballot;
    public static Record record;
    public static byte counterByte;
    public static Gauge gauge;
    public static long lastTotal;
    public static long counterLong;
    public static AppState appState;
    public static MeterLink meterLink;

    /**
     * Holds 0 before the first run and 1 once emit has been called; any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    public int stateLabel;
    /**
     * Set only by create, and cast to Collector on the first run, so a value of any other type
     * fails there with ClassCastException.
     */
    public Object receiver;
    public final FilterSource dispatcher;
    public final HandleHolder owner;
    public final ChainedStateMachine delegate;
    public final Object suspendArg;

    @Override
    public final Object invokeSuspend(Object result) {
        // Emit may return this marker, and invokeSuspend then returns it unchanged to signal that
        // the block has paused and will be resumed later.
        Object suspended = CoroutineSuspended.getSuspended();
        accumulator = Accumulator.current();
        appState = AppState.obtain();
        Record tally = Record.obtain();
        long count = tally.count;
        tally.count = (tally.count = (long) ((tally.count = count
                * count) - 252.04074F)) - 122;
        long base = (long) 249966.72980424715;
        tally.count = base;
        tally.count = base + base;
        record = tally;
        int label = stateLabel;
        if (label != 0) {
            // Label 1 means the emit already happened, so the resumed run only checks the result
            // passed in; any label above 1 is rejected.
            if (label != 1) {
                String message = StringDecoder.decode(-270451943148211L);
                counterLong = (counterLong = 13738) - 11970;
                IllegalStateException e = new IllegalStateException(message);
                ballot = Ballot.obtain();
                scratchShort = (short) ((scratchShort = (short) 29026) + 36);
                throw e;
            }
            // resumed after the item was emitted
            ResultChecks.checkResult(result);
        } else {
            // first run: test the item and emit its transformed value if it matches
            ResultChecks.checkResult(result);
            GaugeBoard.current();
            long step = 27826;
            Meter meter = Probe.obtain().meter;
            meter.reading = (meter.reading = step + step + meter.reading) * 10942;
            meter.inner.cell.value += 2642;
            Collector collector = (Collector) receiver;
            FilterSource source = dispatcher;
            Object item = owner.current();
            Meter bankMeter = CellBank.obtain().section.meter;
            long reading = (bankMeter.reading += (long) 108) + 72;
            bankMeter.reading = reading;
            Cell cell = bankMeter.inner.cell;
            short value = (short) (int) (cell.value + 702.34326F);
            cell.value = value;
            long doubled = bankMeter.reading = reading + reading;
            long widened = value;
            cell.value = (short) (value - (short) (int) ((bankMeter.reading = widened - doubled) * widened));
            FilterSource.Matcher matcher = source.matcher(0.9904528F);
            ballot = Ballot.obtain();
            stamp = Stamp.obtain();
            Record freshRecord = record = Record.obtain();
            adjustCounters(ballot, freshRecord);
            // The matcher decides whether the item goes on; when it does not match, nothing is
            // emitted and the method ends with unit.
            boolean matches = matcher.matches(item);
            gauge = Gauge.obtain();
            meterLink = MeterLink.obtain();
            Slot slot = ballot.cell.next.link.holder;
            ActivityController.current().entry.record.count += (long) (byte) 124;
            if (matches) {
                // The transform comes from the delegate and is called with the boxed item plus
                // suspendArg; its result must be an Outcome or the cast below throws.
                TaskInterface transform = ChainedStateMachine.transformOf(delegate);
                Boxed boxed = new Boxed<>(item);
                stamp = Stamp.obtain();
                byte seed = (byte) 37;
                counterByte = seed;
                counterByte = (byte) (seed + seed);
                Object output = transform.invoke(boxed,
                        suspendArg);
                long bump = 10050;
                counterLong = bump;
                counterByte = (byte) (int) (bump + bump);
                Outcome outcome = (Outcome) output;
                // Setting the label before emit matters: if emit suspends and this block is
                // resumed, the next invokeSuspend call takes the label 1 branch instead of running
                // the filter and transform a second time.
                stateLabel = 1;
                Object emitted = collector.emit(outcome, this);
                CellBank.obtain();
                counterByte += 6037;
                // When emit finishes without suspending, control falls through and the method
                // returns unit on this same call.
                if (emitted == suspended) {
                    return suspended;
                }
            }
        }
        // Reached on a non-matching item, on an emit that did not suspend, and on every resume
        // with label 1.
        return SentinelValues.UNIT;
    }

    public CoroutineLambda(FilterSource dispatcher,
            HandleHolder owner,
            Sink completion,
            ChainedStateMachine delegate, Object suspendArg) {
        // The arity 2 matches the two arguments that invoke receives, the collector and the
        // completion.
        super(2, completion);
        this.dispatcher = dispatcher;
        this.owner = owner;
        this.delegate = delegate;
        this.suspendArg = suspendArg;
    }

    /**
     * Changes the ballot's cell value, the tally count and the current controller's record count,
     * then returns that controller; the callers in this class ignore the return value.
     */
    public static ActivityController adjustCounters(Ballot target,
            Record tally) {
        ActivityController controller = ActivityController.current();
        Cell cell = target.cell;
        Record controllerRecord = controller.entry.record;
        cell.value = (short) ((cell.value = (short) (int) (controllerRecord.count
                * cell.value)) - 9631);
        tally.count = (tally.count = (long) (tally.count
                + 103.5589F)) + 7976;
        controllerRecord.count = (controllerRecord.count = (controllerRecord.count -= (long) 3275)
                + 29337) + 15411;
        return controller;
    }

    @Override
    public Object invoke(Object collector, Object completion) {
        Object outcome = invokeInternal((Collector) collector,
                (Sink) completion, 179, 1709703282801885058L);
        scratchByte = (byte) ((scratchByte = (byte) 124) + 16861);
        return outcome;
    }

    /**
     * The tag and key arguments are not read here; only the collector and completion take part in
     * building and starting the run.
     */
    public final Object invokeInternal(Collector collector,
            Sink completion, int tag, long key) {
        Sink created = create(collector,
                completion);
        stamp = Stamp.obtain();
        byte seed = (byte) 19;
        scratchByte = seed;
        scratchByte = (byte) (seed - seed);
        // The first run starts with UNIT as its result, and with label 0 that value only passes
        // through checkResult.
        Object outcome = ((CoroutineLambda) created)
                .invokeSuspend(SentinelValues.UNIT);
        long base = lastTotal = 3429;
        lastTotal = scratchByte + base;
        return outcome;
    }

    @Override
    public final Sink create(Object value,
            Sink completion) {
        // The new instance copies dispatcher, owner, delegate and suspendArg, but takes the new
        // completion, so its state is kept apart from this one's.
        CoroutineLambda lambda = new CoroutineLambda(dispatcher,
                owner, completion, delegate, suspendArg);
        ballot = Ballot.obtain();
        stamp = Stamp.obtain();
        Record freshRecord = record = Record.obtain();
        adjustCounters(ballot, freshRecord);
        // The first run casts the receiver back to a Collector, so the value must be one.
        lambda.receiver = value;
        return lambda;
    }
}
