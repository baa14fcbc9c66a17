/*
 * Runs a resumable task that replaces an owner node's value and then notifies a list of session
 * managers about the change. A new value is produced by AssetFileWriter.write from the node's
 * current value. If it is the same object as before, the task returns PENDING at once. Otherwise
 * the node is updated and the handle is invoked. Each item then gets cancelStale with the new
 * value, the scope frame applies it, and each item gets execute with the node's value before the
 * handle is released. Locals are parked in ContinuationState slots under a numeric label, so a
 * call that returns the suspension marker can later resume at the same step.
 */
package app.task;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;

import core.Guard;
import core.SentinelValues;

import app.model.Node;

import app.result.Policy;
import app.result.Frame;

import app.decode.SessionManager;

import stream.SuspendAction;

import app.core3.AbstractHolder;
import app.coroutine.Sink;
import app.core2.AssetFileWriter;
import app.dispatch.Accumulator;
import app.cache.Holder;
import app.flow.Session;
import app.lock.Handle;
import app.net.Ballot;
import coroutine.SuspendIntrinsicsKt;

/**
 * Implements SuspendAction; invoke is the entry point and runStateMachine holds all the logic. The
 * static fields below are shared by every instance and overwritten on each run.
 */
public final class TaskDelegate implements SuspendAction {
    public static float drift;
    public static Accumulator accumulator;
    public static Ballot ballot;
    public static Accumulator lastAccumulator;
    public static float ratio;
    public static double weight;
    public static long total;
    public static Holder lastHolder;
    public static short factor;
    public static long counter;
    public static byte marker;
    public static double offset;
    public static short step;
    public static float delta;
    public static Holder holder;
    /**
     * Node whose value is replaced by the first pass and read again for each execute call in the
     * second pass.
     */
    public final Node owner;
    /**
     * Invoked with the saved state before any item is touched, and released on the failure path
     * and before the normal return.
     */
    public final Handle handle;
    /**
     * Walked twice; each element is cast to SessionManager, so any other element type throws
     * ClassCastException, which takes the failure path that releases the handle.
     */
    public final List items;
    /**
     * Applied once, as a Policy, to the new value between the two passes over the items.
     */
    public final Frame scope;

    /**
     * Resumable state machine: takes the handle, hands the new value to every item
     * and to the scope, then passes the owner's value to every item again and
     * releases the handle.
     */
    public final Object runStateMachine(AbstractHolder abstractHolder, Sink sink, short mode, long key,
            char tag) {
        // Any throwable from the whole state machine reaches the outer catch and is rethrown
        // unchanged through rethrow.
        try {
            ContinuationState state;
            reuse: {
                // A ContinuationState passed back in as the sink may be reused instead of wrapped
                // again.
                if (sink instanceof ContinuationState) {
                    state = (ContinuationState) sink;
                    int previousLabel = state.label;
                    // A set high bit marks a state being resumed; subtracting Integer.MIN_VALUE
                    // clears it with int wraparound, so a label of 0x80000002 becomes 2.
                    if ((previousLabel & 0x80000000) != 0) {
                        state.label = previousLabel - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                // Any other sink, or a state without the high bit, gets a new state wrapping the
                // sink.
                state = new ContinuationState(this, sink);
            }
            Object result = state.result;
            holder = Holder.getInstance();
            counter = (counter = 4933) * 15342;
            // Each call that can suspend returns this marker by identity, and the method then
            // returns it at once, leaving the label set for the resume.
            Object suspended = SuspendIntrinsicsKt.getSuspended();
            int label = state.label;
            Handle lock;
            Throwable error;
            failed: {
                Iterator iterator;
                Node node;
                secondPass: {
                    Iterable iterable;
                    afterFirstPass: {
                        Iterator firstIterator;
                        Policy policy;
                        Object newValue;
                        firstPass: {
                            // Label 0 is a first run and labels 1 to 4 are resume points. Any
                            // other label ends in the IllegalStateException below.
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        if (label != 3) {
                                            if (label != 4) {
                                                // Decodes the message for a resume in an unknown state
                                                int evenKey = 5;
                                                int oddKey = 33;
                                                char[] hex = "6640795f2a58360b620a740a72146440375121443d452b167f0c62097e1168453b4121463a152a092b152d12370f21"
                                                        .toCharArray();
                                                lastAccumulator = Accumulator.getInstance();
                                                short scaled = factor = (short) 5757;
                                                weight = 961.4259267226387;
                                                short rescaled = factor = (short) (int) (scaled * 961.4259267226387);
                                                int length = hex.length / 2;
                                                factor = (short) (int) (rescaled * 40.46126665687977);
                                                byte[] bytes = new byte[length];
                                                StringBuilder builder = new StringBuilder();
                                                weight = 899.3333727899274;
                                                ratio = 227.50992F;
                                                weight = factor * 227.50992F;
                                                // Each pair of hex characters is parsed as one byte
                                                // and XORed with a key chosen by the index parity;
                                                // that key is then replaced by the parsed value XOR
                                                // 0x73 for the next index of the same parity.
                                                for (int index = 0; index < length; index++) {
                                                    builder.setLength(0);
                                                    holder = Holder.getInstance();
                                                    short seed = (short) 5402;
                                                    step = seed;
                                                    step = (short) (seed - (short) (int) (seed + 481.9182F));
                                                    int position = index * 2;
                                                    char high = hex[position];
                                                    lastHolder = Holder.getInstance();
                                                    lastAccumulator = Accumulator.getInstance();
                                                    getCache();
                                                    builder.append(high);
                                                    builder.append(hex[position + 1]);
                                                    lastAccumulator = Accumulator.getInstance();
                                                    short current = step;
                                                    step = (short) (current * (short) (current + current));
                                                    int parsed = Integer.parseInt(builder.toString(), 16);
                                                    ratio = 908.2188F;
                                                    ratio = 384618.97F;
                                                    if ((index & 1) == 0) {
                                                        bytes[index] = (byte) (evenKey ^ parsed);
                                                        evenKey = parsed ^ 0x73;
                                                    } else {
                                                        bytes[index] = (byte) (oddKey ^ parsed);
                                                        oddKey = parsed ^ 0x73;
                                                    }
                                                }
                                                String message;
                                                try {
                                                    message = new String(bytes, "UTF-8");
                                                    total = 28747;
                                                    ratio = 369.72708F;
                                                    weight = 250.23618173013796;
                                                    total = (long) (369.72708F + 250.23618173013796);
                                                } catch (UnsupportedEncodingException encodingError) {
                                                    long base = total = 14331;
                                                    total = (marker = (byte) 76) - base;
                                                    message = new String(bytes);
                                                }
                                                holder = Holder.getInstance();
                                                accumulator = Accumulator.getInstance();
                                                getCache();
                                                throw new IllegalStateException(message);
                                            }
                                            // Label 4 resumes the second pass: slot A holds the
                                            // iterator, B the node and C the handle, matching the
                                            // stores made just before execute.
                                            iterator = (Iterator) state.savedA;
                                            node = (Node) state.savedB;
                                            lock = (Handle) state.savedC;
                                            try {
                                                // The resumed result is checked inside a try, so
                                                // anything thrown goes to the failure path and the
                                                // handle is released.
                                                Guard.check(result);
                                                holder = Holder.getInstance();
                                                total = (total = 28548) - 11763;
                                                break secondPass;
                                            } catch (Throwable thrown) {
                                                error = thrown;
                                                break failed;
                                            }
                                        }
                                        // Label 3 resumes after the scope call. The slot layout
                                        // differs from labels 1 and 2, so the stores before
                                        // policy.apply must stay in this order.
                                        node = (Node) state.savedA;
                                        iterable = (List) state.savedB;
                                        lock = (Handle) state.savedC;
                                        try {
                                            Guard.check(result);
                                            break afterFirstPass;
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break failed;
                                        }
                                    }
                                    // Label 2 resumes inside the first loop with its saved
                                    // iterator, so control skips creating a new one and continues
                                    // with the next item.
                                    firstIterator = (Iterator) state.savedD;
                                    node = (Node) state.savedE;
                                    policy = (Frame) state.savedF;
                                    iterable = (List) state.savedA;
                                    lock = (Handle) state.savedB;
                                    newValue = state.savedC;
                                    try {
                                        Guard.check(result);
                                        ratio = 28.202295F;
                                        ratio = 173.15251F;
                                        offset = 999.8008842656546;
                                        ratio = (float) (173.15251F * 999.8008842656546);
                                        break firstPass;
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break failed;
                                    }
                                }
                                // Label 1 resumes after the handle call and falls through to
                                // create the first-pass iterator.
                                node = (Node) state.savedE;
                                policy = (Frame) state.savedF;
                                iterable = (List) state.savedA;
                                lock = (Handle) state.savedB;
                                newValue = state.savedC;
                                Guard.check(result);
                            } else {
                                Guard.check(result);
                                Ballot.current();
                                counter = (long) ((counter = 343) + 5.83148F);
                                // The new value is derived from the owner's current value, the
                                // fixed number 285 and the mode passed twice.
                                newValue = AssetFileWriter.write(abstractHolder, owner.value, 285, mode, mode);
                                accumulator = Accumulator.getInstance();
                                drift = 46.0124F;
                                drift = 46.0124F - 896.24396F;
                                node = owner;
                                // Comparison is by reference, so an equal but distinct object
                                // still counts as a change and runs both passes.
                                if (node.value == newValue) {
                                    return SentinelValues.PENDING;
                                }
                                node.value = newValue;
                                lock = handle;
                                iterable = items;
                                policy = scope;
                                // Every local needed after the handle call is saved before it,
                                // because a suspension discards the locals and only the state
                                // survives.
                                state.savedC = newValue;
                                state.savedB = lock;
                                state.savedA = iterable;
                                state.savedF = policy;
                                state.savedE = node;
                                // The label is set before the call so that, if it suspends, the
                                // resume goes to the label 1 branch.
                                state.label = 1;
                                Object locked = lock.invoke(null, state);
                                accumulator = Accumulator.getInstance();
                                delta = 1.9469261F;
                                delta = 1.9469261F + 1.9469261F;
                                if (locked == suspended) {
                                    return suspended;
                                }
                            }
                            try {
                                firstIterator = iterable.iterator();
                                counter = (counter = 2008) + 5355;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                        }
                        try {
                            while (true) {
                                // First pass: every item gets cancelStale with the new value
                                // before any item gets execute.
                                boolean hasNext = firstIterator.hasNext();
                                delta = 870.63696F;
                                ratio = 617.0151F;
                                delta = 617.0151F - 870.63696F;
                                if (!hasNext) {
                                    break;
                                }
                                Session session = (ballot = Ballot.current()).session;
                                short code = session.code;
                                // Subtracting the code from itself always yields 0, so the current
                                // session's code is zeroed before each item call.
                                session.code = (short) (code - code);
                                SessionManager manager = (SessionManager) firstIterator.next();
                                // All six slots are stored again on each iteration, so resuming at
                                // label 2 finds the current iterator and values.
                                state.savedC = newValue;
                                state.savedB = lock;
                                state.savedA = iterable;
                                state.savedF = policy;
                                state.savedE = node;
                                state.savedD = firstIterator;
                                state.label = 2;
                                Object outcome = manager.cancelStale$assetloader_core(newValue, state, false, mode);
                                ratio = 27.44627F;
                                ratio = ballot.session.code * 27.44627F;
                                if (outcome == suspended) {
                                    return suspended;
                                }
                            }
                            // The layout for label 3 moves the handle, list and node into slots C,
                            // B and A. Slots D to F are cleared so the state no longer refers to
                            // the finished iterator, node copy and scope.
                            state.savedC = lock;
                            state.savedB = iterable;
                            state.savedA = node;
                            state.savedF = null;
                            state.savedE = null;
                            state.savedD = null;
                            state.label = 3;
                            accumulator = Accumulator.getInstance();
                            long base = 11360;
                            total = base;
                            total = (92 + base) * base;
                            // When apply does not suspend, control falls through to build the
                            // second-pass iterator, just as the label 3 resume does.
                            if (policy.apply(newValue, state) == suspended) {
                                return suspended;
                            }
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                    }
                    try {
                        // Second pass walks the same list again from its start with a fresh
                        // iterator.
                        iterator = iterable.iterator();
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                }
                SentinelValues done;
                try {
                    while (true) {
                        Ballot.current();
                        ratio = 379.75693F;
                        ratio = 379.75693F * 7274;
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Object next = iterator.next();
                        offset = 5.144751340047549;
                        offset = 389.7461639417327;
                        weight = 849.7903014482209;
                        offset = 389.7461639417327 + 849.7903014482209;
                        SessionManager manager = (SessionManager) next;
                        // The node's value is read on every step rather than reusing the new
                        // value, so each execute sees whatever the node holds at that moment.
                        Object current = node.value;
                        state.savedC = lock;
                        state.savedB = node;
                        state.savedA = iterator;
                        // Only the iterator, node and handle are saved here, because that is all
                        // the label 4 resume restores.
                        state.label = 4;
                        Object outcome = manager.execute$assetloader_core(current, state, mode, false);
                        holder = Holder.getInstance();
                        accumulator = Accumulator.getInstance();
                        getCache();
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                    // PENDING is the result both when nothing changed and when both passes finish.
                    done = SentinelValues.PENDING;
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                // The handle is released only after the second loop finishes without suspending,
                // so a suspended run keeps it until a later resume completes.
                lock.release(null);
                return done;
            }
            // Failure path: the handle is released first, then the original throwable is thrown
            // again.
            holder = Holder.getInstance();
            accumulator = Accumulator.getInstance();
            getCache();
            lock.release(null);
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public TaskDelegate(Node owner, Handle handle, List items, Frame scope) {
        this.owner = owner;
        this.handle = handle;
        this.items = items;
        this.scope = scope;
    }

    /**
     * Returns the current ballot after overwriting its session code with a value computed from the
     * old code; every caller in this class discards the returned ballot.
     */
    public static Ballot getCache() {
        Ballot current = Ballot.current();
        Session session = current.session;
        session.code = (short) ((session.code = (short) ((session.code = (short) (int) ((session.code = (short) (int) (session.code
                + 866.1511920424088)) * 562.0572616217063)) + (byte) 63)) * 7533);
        return current;
    }

    @Override
    public Object invoke(Object abstractHolder, Sink sink) {
        // The untyped first argument is cast to AbstractHolder, so a different type throws
        // ClassCastException. The fixed mode 358 reaches the writer and every item call.
        Object result = runStateMachine((AbstractHolder) abstractHolder, sink, (short) 358, 7131654549182838688L, 'V');
        holder = Holder.getInstance();
        accumulator = Accumulator.getInstance();
        getCache();
        return result;
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The return type lets callers write "throw rethrow(x)" to end a catch block. The erased
        // cast never fails, so the original throwable propagates as is.
        throw (T) thrown;
    }
}
