/*
 * Runs a resumable task that calls apply on a lock handle, then passes each element of a list,
 * cast to SessionManager, the shared input and the owner node's value, returning the suspended
 * marker whenever a call suspends. invoke is a state machine: State keeps a label with the handle,
 * list or iterator, node and input, and State.resume sets the label's top bit and calls invoke
 * again, which jumps to that label's branch. Label 0 starts, label 1 continues after apply, and
 * label 2 continues the loop after an element. The handle is released on normal completion and
 * when iteration, or the label-2 check, throws.
 */
package app.task;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.List;

import core.Guard;
import core.SentinelValues;

import app.model.Node;

import app.decode.SessionManager;

import stream.SuspendAction;

import app.flow3.Registry;

import app.adid.ConfigHolder;
import app.adid.ConfigRecord;
import app.cache.Holder;
import app.core3.AppContext;
import app.coroutine.Sink;
import app.lock.Handle;
import app.pool.Pool;
import app.engine.Scheduler;
import app.session.Session;
import app.session.SessionPool;
import app.signal.Signals;
import app.state.ContinuationState;
import app.tick.Ticker;
import app.track.Tracker;

public final class FlowTask implements SuspendAction {
    /**
     * These static fields are shared by every instance and every call; invoke and resolve
     * overwrite them as side effects, so their values never depend on a single task.
     */
    public static ConfigHolder currentHolder;
    public static Session currentScope;
    public static int tally;
    public static double ratio;
    public static Scheduler pendingSource;
    public static SessionPool currentPool;
    public static int mixer;
    public static byte scratchByte;
    public static Registry registry;
    /**
     * The handle whose apply runs first and whose release ends every normal run and every failure
     * in iteration.
     */
    public final Handle lock;
    /**
     * Each element is cast to SessionManager in the loop, so an element of any other type ends the
     * run with a ClassCastException after the handle is released.
     */
    public final List items;
    /**
     * Only this node's value is read; it is passed as the payload for every element.
     */
    public final Node owner;

    public FlowTask(Handle lock, List items, Node owner) {
        this.lock = lock;
        this.items = items;
        this.owner = owner;
    }

    /**
     * Suspension state of one {@link FlowTask#invoke} call.
     */
    static final class State extends ContinuationState {
        public static double drift;
        /**
         * The same fields hold different types per label: at label 1, iterator holds the owner
         * Node and saved holds the List; at label 2, iterator holds the Iterator and saved holds
         * the Node.
         */
        public Object iterator;
        public Object result;
        public Object handle;
        public Object saved;
        public int label;
        public Object input;
        private final FlowTask owner;

        State(FlowTask owner, Sink completion) {
            super(completion);
            this.owner = owner;
        }

        @Override
        public final Object resume(Object result) {
            this.result = result;
            // Setting the top bit tells invoke this State is being resumed, so it reuses it
            // instead of wrapping it in a new State.
            label |= 0x80000000;
            Object outcome = owner.invoke(null, this);
            Ticker.tick();
            drift = 553.429853748208;
            // drift ends at 553.429853748208 + 22788 = 23341.429853748208 on every resume.
            drift = 553.429853748208 + 22788;
            return outcome;
        }
    }

    @Override
    public final Object invoke(Object input, Sink completion) {
        try {
            State state;
            resolveState: {
                // Reuse the state when resumed, otherwise start a new one
                if (completion instanceof State) {
                    state = (State) completion;
                    int label = state.label;
                    // A State without the top bit, such as one passed in as an ordinary
                    // completion, falls through and is wrapped in a fresh State below.
                    if ((label & 0x80000000) != 0) {
                        // Subtracting Integer.MIN_VALUE clears the top bit by wraparound, e.g.
                        // 0x80000002 becomes 2.
                        state.label = label - Integer.MIN_VALUE;
                        break resolveState;
                    }
                }
                state = new State(this, completion);
                ConfigRecord record = (currentPool = SessionPool.getInstance()).entry.record;
                short level = record.owner.source.level;
                // level - level is zero for any level, so the record's stamp is reset to 0 on each
                // fresh start.
                record.stamp = level - level;
            }
            Object result = state.result;
            Object suspended = Signals.suspendedMarker();
            // resolve updates shared session and record values; the context it returns is
            // discarded here and at every other call.
            resolve(registry = Registry.getInstance());
            int label = state.label;
            Iterator iterator;
            Node node;
            Handle handle;
            Object savedInput;
            iterate: {
                Iterable iterable;
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            // Unknown label: decode the error message
                            int evenKey = 98;
                            int oddKey = 82;
                            // Each pair of hex digits is parsed as one byte and XORed with a
                            // running key chosen by the index's parity; that key then becomes the
                            // parsed value XOR 0x6e.
                            char[] digits = "013303314d2b4c6505790e6415671e2e50225b2a5a365178187f18671962122b5c325b285d6650674c66577c507c5b"
                                    .toCharArray();
                            tally = 4926;
                            // 4926 - 12.683988F is about 4913.316, truncated to 4913, so tally
                            // becomes 13.
                            tally = 4926 - (int) (4926 - 12.683988F);
                            int length = digits.length / 2;
                            byte[] bytes = new byte[length];
                            StringBuilder builder = new StringBuilder();
                            pendingSource = Scheduler.getInstance();
                            ratio = 926.7610743187458;
                            scratchByte = (byte) 104;
                            for (int i = 0; i < length; i++) {
                                builder.setLength(0);
                                currentPool = SessionPool.getInstance();
                                byte b = scratchByte = (byte) 62;
                                mixer = 15815;
                                scratchByte = (byte) (b * 15815);
                                int offset = i * 2;
                                builder.append(digits[offset]);
                                int m = mixer;
                                mixer = m * m;
                                builder.append(digits[offset + 1]);
                                resolve(registry = Registry.getInstance());
                                String pair = builder.toString();
                                registry = Registry.getInstance();
                                mixer -= 29956;
                                ratio = 344.33529871205013;
                                ratio = (scratchByte = (byte) 42) * 344.33529871205013;
                                int value = Integer.parseInt(pair, 16);
                                if ((i & 1) == 0) {
                                    bytes[i] = (byte) (evenKey ^ value);
                                    evenKey = value ^ 0x6e;
                                } else {
                                    bytes[i] = (byte) (oddKey ^ value);
                                    oddKey = value ^ 0x6e;
                                }
                            }
                            String message;
                            try {
                                message = new String(bytes, "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                message = new String(bytes);
                            }
                            resolve(registry = Registry.getInstance());
                            IllegalStateException error = new IllegalStateException(message);
                            registry = Registry.getInstance();
                            tally = 9952;
                            // tally ends at 19904 before the exception is thrown.
                            tally = 9952 + 9952;
                            throw error;
                        }
                        // Label 2 means a handleSession call suspended and has now resumed, so the
                        // saved loop state is restored and the loop continues.
                        iterator = (Iterator) state.iterator;
                        node = (Node) state.saved;
                        handle = (Handle) state.handle;
                        savedInput = state.input;
                        try {
                            Guard.check(result);
                            break iterate;
                        } catch (Throwable caught) {
                            handle.release(null);
                            scratchByte = (byte) (int) ((scratchByte = (byte) 11) + 313.9838036418431);
                            throw caught;
                        }
                    }
                    // Label 1 means apply suspended and has resumed; at this label the fields were
                    // saved as node and list, not as iterator and node.
                    node = (Node) state.iterator;
                    iterable = (List) state.saved;
                    handle = (Handle) state.handle;
                    savedInput = state.input;
                    Guard.check(result);
                    FlowTask.currentHolder = ConfigHolder.getInstance();
                    Holder.getInstance();
                    AppContext.getInstance2().buffer.handler.code -= 9;
                } else {
                    Guard.check(result);
                    currentScope = Session.getInstance();
                    pendingSource = Scheduler.getInstance();
                    Session scope = currentScope;
                    Context4 context = scope.context.node.slot.ctx;
                    // The byte cast keeps only the low 8 bits of phase + 18755.
                    byte phase = (byte) (context.phase + 18755);
                    context.phase = phase;
                    int count = context.count;
                    context.count = count * 17249 * count;
                    context.count = (int) (phase + 829.45807F - 703 - scope.code);
                    context.phase = (byte) (phase + 5192);
                    handle = lock;
                    iterable = items;
                    node = owner;
                    savedInput = input;
                    // The fields and label 1 are stored before apply, so that a later resume,
                    // calling invoke with this state, can rebuild the locals in the label-1
                    // branch.
                    state.input = input;
                    state.handle = handle;
                    state.saved = iterable;
                    state.iterator = node;
                    state.label = 1;
                    Object acquired = handle.apply(null, state);
                    Context4 ctx = currentScope.context.node.slot.ctx;
                    Pool.getInstance();
                    Tracker tracker = ctx.link.next.tracker;
                    long value = tracker.value;
                    long updated = tracker.value = value - 18165 + value;
                    ctx.phase = (byte) (15452 - ctx.phase);
                    int shifted = ctx.count += 2064;
                    tracker.value = updated + 1330;
                    ctx.count = (int) (shifted + 28.987944F);
                    // Two byte constants are added as ints, so tracker.value ends at 78,
                    // overwriting the two updates above.
                    tracker.value = (byte) 60 + (byte) 18;
                    // When apply suspends, invoke returns the marker and nothing after this point
                    // runs until resume.
                    if (acquired == suspended) {
                        return suspended;
                    }
                }
                try {
                    // Getting the iterator is guarded so that a failure here still releases the
                    // handle.
                    iterator = iterable.iterator();
                    resolve(registry = Registry.getInstance());
                } catch (Throwable caught) {
                    handle.release(null);
                    scratchByte = (byte) (int) ((scratchByte = (byte) 11) + 313.9838036418431);
                    throw caught;
                }
            }
            SentinelValues done;
            try {
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    registry = Registry.getInstance();
                    byte b = (byte) 95;
                    scratchByte = b;
                    scratchByte = (byte) (b + b);
                    SessionManager manager = (SessionManager) next;
                    Object payload = node.value;
                    // The loop state and label 2 are saved before each handleSession call, because
                    // a suspension returns from invoke at once and resume must restore the
                    // iterator to continue with the next element.
                    state.input = savedInput;
                    state.handle = handle;
                    state.saved = node;
                    state.iterator = iterator;
                    state.label = 2;
                    currentPool = SessionPool.getInstance();
                    byte current = scratchByte;
                    scratchByte = (byte) (current * (byte) (int) (current * 454.8052667444382));
                    if (manager.handleSession$assetloader_core(savedInput, payload, state, 0.4312412F, 597) == suspended) {
                        return suspended;
                    }
                }
                // DONE is chosen only after the iterator is exhausted without a suspension.
                done = SentinelValues.DONE;
            } catch (Throwable caught) {
                handle.release(null);
                scratchByte = (byte) (int) ((scratchByte = (byte) 11) + 313.9838036418431);
                throw caught;
            }
            currentScope = Session.getInstance();
            ratio = 922.1627839615766;
            ratio = 922.1627839615766 + 612.1308946991257;
            // Release happens only after the loop finishes; a suspended run returns earlier and
            // keeps the handle until a later resume completes.
            handle.release(null);
            return done;
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves invoke unchanged; rethrow never returns, and
            // the throw here only satisfies the compiler.
            throw rethrow(undeclared);
        }
    }

    /**
     * The session's code and the record's stamp are mixed into each other and rewritten several
     * times. With a stamp of 0, the first mix leaves code unchanged, the stamp becomes 6116 - 3674
     * + 6116 = 8558 and then 8558 times the mixed code, and code ends 6170 lower.
     */
    public static AppContext resolve(Registry source) {
        AppContext context = AppContext.getInstance2();
        Session session = context.buffer.handler;
        short code = session.code;
        ConfigRecord record = source.root.branch.record;
        long stamp = record.stamp;
        short mixed = (short) (code + (short) (int) (stamp * stamp));
        session.code = mixed;
        long product = record.stamp = (mixed + stamp) * stamp;
        long base = 6116;
        long scaled = (record.stamp = mixed * (record.stamp = base - 3674 + base + product)) * 1482;
        record.stamp = scaled;
        record.stamp = (long) ((record.stamp = (2883 + scaled) * scaled) + 897.912032235941);
        session.code = (short) (mixed - 6170);
        return context;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable is thrown as it
        // is, without wrapping or a throws clause.
        throw (T) thrown;
    }
}
