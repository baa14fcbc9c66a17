/*
 * Filtering collector written as a resumable state machine: invoke tests each value with the
 * filter from config.getFilter('Y') and forwards accepted, non-null values to the downstream
 * action. When downstream suspends, the CollectContinuation keeps the label and the later result.
 * Its resume marks the label with the sign bit and re-enters invoke, which then finishes from the
 * label-1 branch. Many steps also update shared metric, cache and state objects through static
 * fields that every instance overwrites.
 */
package app.loader;

import app.cache.CacheEntry;
import app.coroutine.Sink;
import app.dispatch.ActivityController;
import coroutine.SuspendIntrinsicsKt;
import app.metrics.Counter;
import app.metrics.Sample;
import app.nodes.Node;
import app.assets.Registry;
import app.registry.RegistryEntry;
import app.result.Done;
import app.result.Failures;
import app.resume.ResumableBase;
import app.session.Session;
import app.shorts.ShortCell;
import app.shorts.ShortHolder;
import app.state.StateBranch;
import app.state.StateRoot;
import stream.SuspendAction;
import app.ticks.Tick;
import app.tracker.Tracker;
import app.warmup.Warmup;

import java.io.UnsupportedEncodingException;

/**
 * Collector that passes a value on to the downstream action only when the
 * filter taken from the config accepts it.
 */
public final class FilterCollector<T> implements SuspendAction {

    public static Sample sample;
    public static Registry registry;
    public static short shortValue;
    public static float scratch;
    public static int counterValue;
    public static short mixedShort;
    public static CacheEntry cacheEntry;
    public static StateBranch branch;
    public static ShortHolder shortHolder;
    public static float accumulator;
    public static RegistryEntry registryEntry;
    public static Tracker tracker;
    public final SuspendAction downstream;
    public final ConfigHolder config;

    public FilterCollector(SuspendAction downstream, ConfigHolder config) {
        this.downstream = downstream;
        this.config = config;
    }

    /** Keeps the result and the resume label of {@link #invoke} between resumptions. */
    final class CollectContinuation extends ResumableBase {
        public static StateRoot stateRoot;
        public Object result;
        public int label;

        CollectContinuation(Sink completion) {
            super(completion);
        }

        @Override
        public final Object resume(Object value) {
            result = value;
            // The sign bit tells invoke this is a resumption rather than a fresh call that happens
            // to receive a continuation; invoke clears it again before branching.
            label |= Integer.MIN_VALUE;
            // The value is passed as null because the resumed branches read only the stored
            // result.
            Object outcome = FilterCollector.this.invoke(null, this);
            Node node = (stateRoot = StateRoot.create()).node;
            node.parent.tickSource.tick.value *= (long) (node.flag
                    + node.count);
            return outcome;
        }
    }

    @Override
    public final Object invoke(Object value, Sink completion) {
        CollectContinuation continuation;
        resolve: {
            // A continuation whose sign bit is set is reused with the bit removed, e.g. label 1 |
            // MIN_VALUE becomes 1; anything else, including a continuation without the bit, gets a
            // fresh one wrapping completion.
            if (completion instanceof FilterCollector.CollectContinuation) {
                continuation = (CollectContinuation) completion;
                int label = continuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            continuation = new CollectContinuation(completion);
            tracker = Tracker.obtain();
            scratch = 892.12616F;
            scratch = 410.9659F;
            scratch = 504.55432F;
            // scratch ends as 504.55432F squared, about 254575.
            scratch = 504.55432F * 504.55432F;
        }
        Object result = continuation.result;
        Object suspended = SuspendIntrinsicsKt.getSuspended();
        int label = continuation.label;
        if (label != 0) {
            // Only labels 0 and 1 are set in this class; any other label builds a message and
            // throws IllegalStateException.
            if (label != 1) {
                int evenKey = 109;
                int oddKey = 59;
                shortHolder = ShortHolder.create();
                counterValue = 15281;
                // The cast truncates 14543.2075 to 14543.
                counterValue = (int) (15281 - 737.7925F);
                cacheEntry = CacheEntry.fetch();
                Node node = Session.current().owner.node;
                node.count = (node.flag *= 27672) + node.count;
                // 22730 * 349314 = 7939907220 overflows int and wraps to -650027372.
                node.count = (int) ((long) 22730 * 349314);
                char[] encoded = "0e5a0753424248070a100a061a0e1a4c5f4b5f48555f551a17161c05160b1649535b5f4a520f5405430f531e5f155f"
                        .toCharArray();
                // Each output byte comes from two hex digits, so an odd trailing digit would be
                // ignored.
                int length = encoded.length / 2;
                byte[] bytes = new byte[length];
                adjust(shortHolder = ShortHolder.create());
                StringBuilder builder = new StringBuilder();
                // Decodes the message from hex pairs with two alternating XOR keys.
                for (int index = 0; index < length; index++) {
                    Tracker current = FilterCollector.tracker = Tracker.obtain();
                    Warmup.touch();
                    Counter counter = current.root.section.counter;
                    counter.total = (counter.total = (counter.total = (counter.total = (long) ((counter.total += (long) 2845)
                            * 352.4260402387841)) - 22947) * 122) * 22391;
                    builder.setLength(0);
                    int position = index * 2;
                    char high = encoded[position];
                    registry = Registry.obtain();
                    Counter trackerCounter = FilterCollector.tracker.root.section.counter;
                    CacheEntry.fetch();
                    ShortCell cell = trackerCounter.cells.cell;
                    short shifted = cell.value += 6634;
                    long total = trackerCounter.total;
                    cell.value = (short) (int) ((cell.value = (short) ((cell.value = (short) (int) ((trackerCounter.total = total
                            - total) * shifted)) - 26832)) + 173.82458178920712);
                    builder.append(high);
                    builder.append(encoded[position + 1]);
                    branch = StateBranch.obtain();
                    sample = Sample.create();
                    registryEntry = RegistryEntry.create();
                    Tick tick = branch.source.tick;
                    long base = tick.value;
                    long doubled = base + base;
                    tick.value = doubled;
                    long adjusted = doubled - 4535 + doubled;
                    tick.value = adjusted;
                    tick.value = adjusted + adjusted;
                    String pair = builder.toString();
                    Session.current();
                    scratch = 181.07635F;
                    scratch = 108 * 181.07635F;
                    // The pair is parsed in base 16, so it must be two hex digits or parseInt
                    // throws NumberFormatException.
                    int parsed = Integer.parseInt(pair, 16);
                    shortHolder = ShortHolder.create();
                    branch.source.tick.value += (long) 20385;
                    // Even and odd positions keep separate keys; after use each key becomes that
                    // position's raw parsed value XOR 0x65, so each byte depends on the previous
                    // pair of the same parity.
                    if ((index & 1) == 0) {
                        bytes[index] = (byte) (evenKey ^ parsed);
                        evenKey = parsed ^ 0x65;
                    } else {
                        bytes[index] = (byte) (oddKey ^ parsed);
                        oddKey = parsed ^ 0x65;
                    }
                }
                String message;
                try {
                    // The bytes are decoded as UTF-8; the catch falls back to the platform default
                    // charset.
                    message = new String(bytes, "UTF-8");
                    registryEntry = RegistryEntry.create();
                    scratch = 430.64606F;
                    short seed = (short) 20748;
                    shortValue = seed;
                    scratch = seed * seed;
                } catch (UnsupportedEncodingException e) {
                    message = new String(bytes);
                    shortValue = (short) ((shortValue = (short) 8181) - 12231);
                }
                IllegalStateException exception = new IllegalStateException(message);
                shortHolder = ShortHolder.create();
                int doubledCounter = counterValue;
                // With counterValue still 14543 this doubles it to 29086 just before the throw.
                counterValue = doubledCounter + doubledCounter;
                throw exception;
            }
            shortHolder = ShortHolder.create();
            // 31539 * 7583 = 239160237, which the short cast cuts to 19373.
            mixedShort = (short) ((mixedShort = (short) 31539) * 7583);
            // Label 1 is the resumption after downstream suspended; the stored result goes through
            // throwIfFailure, and otherwise the call completes with Done.INSTANCE.
            Failures.throwIfFailure(result);
        } else {
            // Label 0 is a fresh call: result is checked with throwIfFailure before the filter is
            // fetched.
            accumulator = adjust(shortHolder = ShortHolder.create());
            Failures.throwIfFailure(result);
            ActivityController filter = config.getFilter('Y');
            CacheEntry.fetch();
            float current = accumulator;
            accumulator = current + current;
            Object candidate = value;
            // The value is forwarded only if the filter accepts it and it is non-null; a rejected
            // value is nulled, so a rejected value or an accepted null skips downstream and
            // returns Done.INSTANCE.
            boolean matches = filter.accept(value);
            Object accepted = null;
            if (!matches) {
                candidate = null;
            }
            if (candidate != null) {
                accepted = candidate;
            }
            if (accepted != null) {
                // Label 1 is stored before calling downstream so that, if it suspends and is later
                // resumed, invoke enters the label-1 branch instead of filtering again.
                continuation.label = 1;
                // The suspended marker is passed straight up; the continuation handed to
                // downstream is how this collector is resumed later.
                if (downstream.invoke(accepted, continuation) == suspended) {
                    return suspended;
                }
            }
        }
        return Done.INSTANCE;
    }

    /**
     * Lowers the holder's counter total by 84 and returns 153809.77F when the lowered total is
     * exactly 21882, else 153933.6F; the total is then set to the truncated result minus the
     * total. Example: a total of 21966 becomes 21882, then 933, then (long)(153809.77 - 933) =
     * 152876.
     */
    public static float adjust(ShortHolder holder) {
        Counter counter = holder.target.counter;
        long total = counter.total - 84;
        counter.total = total;
        float result = 153933.6F;
        if (total == 21882) {
            result = 153809.77F;
            counter.total = total - 20949;
        } else {
            ShortCell cell = counter.cells.cell;
            // In the other case the counter's first cell is raised by 153933.6 and narrowed to
            // short, which wraps: a cell value of 0 becomes (short)153933 = 22861.
            cell.value = (short) (int) (cell.value + 153933.6F);
        }
        counter.total = (long) (result - counter.total);
        return result;
    }
}
