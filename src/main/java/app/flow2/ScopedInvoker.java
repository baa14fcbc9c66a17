/*
 * Wraps an upstream source so that collecting it sends emitted values into a StateMachine built
 * from the downstream collector and the scope. collect builds that wrapper, updates shared
 * register, counter and track cells, hands the wrapper upstream, and turns the upstream result
 * into either the suspension marker or SentinelValues.DONE.
 */
package app.flow2;

import cell.ShortCell;
import app.coroutine.Sink;
import counter.Counter;
import coroutine.Suspension;
import meter.MeterCell;
import register.RegisterHead;
import core.SentinelValues;
import slot.Slot;
import stream.Source;
import stream.SuspendAction;
import track.Track;

public final class ScopedInvoker implements Source {
    public static Counter counter;
    public static Track track;
    public final Source block;
    public final ChainedStateMachine scope;

    @Override
    public Object collect(SuspendAction collector, Sink continuation) {
        Source upstream = block;
        // The collector is wrapped before collection starts, so upstream emits into the wrapper
        // rather than into the collector directly.
        StateMachine contHandler = new StateMachine<>(collector,
                scope);
        ShortCell cell = RegisterHead.instance().cell;
        short s = cell.value;
        // Short arithmetic wraps, so s - (s + 65) narrows to -65 for any s: with s = 32767, s + 65
        // becomes -32704, and 32767 + 32704 = 65471 narrows to -65.
        short s1 = (short) (s - (short) (s + 65));
        cell.value = s1;
        short s2 = (short) ((cell.value = (short) ((cell.value = (short) (int) ((cell.value = (short) (s1
                + s1)) + 84.54050352019682)) * 71)) + 12091);
        cell.value = s2;
        cell.value = (short) (int) ((cell.value = (short) ((cell.value = (short) (s2 + s2)) + 52))
                - 757.9232F);
        Object result = upstream.collect(contHandler, continuation);
        Object suspended = Suspension.getSuspended();
        // The static fields are overwritten on each collect, so they hold whichever instances were
        // fetched most recently.
        counter = Counter.instance();
        Track currentTrack = track = Track.instance();
        MeterCell meterCell = counter.cell;
        long l = meterCell.value;
        long l1 = (int) (16805 * 808.8693018121421) + 28910;
        long l2 = l - l1;
        meterCell.value = l2;
        long l3 = meterCell.value = l2 - l1 * l2;
        ShortCell trackCell = currentTrack.cell;
        short s3 = trackCell.value;
        meterCell.value = (long) ((meterCell.value = 27855
                - l3) - 575.88727F);
        Slot slot = trackCell.next.next.next.next;
        // Only the suspension marker passes through; every other upstream result, including a
        // produced value, becomes SentinelValues.DONE.
        if (result == suspended) {
            return result;
        }
        return SentinelValues.DONE;
    }

    public ScopedInvoker(Source block, ChainedStateMachine scope) {
        this.block = block;
        this.scope = scope;
    }
}
