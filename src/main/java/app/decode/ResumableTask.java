/*
 * Runs a delegate Mapper as a two-step resumable state machine. invoke calls launch, which builds
 * a fresh task, stores the receiver and Session argument on it, and calls resume with an empty
 * sentinel. In state 0, resume reads a snapshot from the Session, moves to state 1 and hands the
 * receiver, the snapshot and the task itself to the delegate. It returns the suspension marker if
 * the delegate returns it, and Outcome.DONE otherwise. In state 1, resume checks the result and
 * returns Outcome.DONE, and any other state throws an IllegalStateException with a decoded
 * message.
 */
package app.decode;

import app.adid.Worker;
import app.cache.Session;
import app.core2.Binder;
import app.core2.Record;
import app.core2.StringCodec;
import app.core2.Token;
import app.coroutine.Sink;
import app.flow.AppEngine;
import app.function.Mapper;
import app.hooks.Hooks;
import app.link.Channel;
import app.link.Slot;
import app.loader.Settings;
import app.metrics.Meter;
import app.net.Ballot;
import app.node.Node;
import app.pipeline.Pipeline;
import core.Guard;
import core.SentinelValues;
import app.state.Dispatcher;
import app.state.Outcome;
import app.state.Tracker;
import app.base.BaseTask;
import u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Vault;
import coroutine.SuspendIntrinsicsKt;

public final class ResumableTask extends BaseTask implements Mapper {
    /**
     * Every instance shares these static fields, and resume, launch and invoke rewrite them, so
     * they hold whatever the last running task wrote.
     */
    public static double ratio;
    public static Record sharedHolder;
    public static Vault holder;
    public static Settings cache;
    public static long counter;
    public static Worker worker;
    public static AppEngine engine;
    public static short level;
    public static Ballot label;
    /**
     * 0 before the delegate is called and 1 after; any other value sends resume down the throwing
     * path.
     */
    public int state;
    /**
     * Kept only until state 0 passes it to the delegate, then set to null.
     */
    public Object receiver;
    public Object argument;
    public final Mapper delegate;

    @Override
    public final Object resume(Object result) {
        // Captured first so that the delegate's return value can be compared with it by identity.
        Object suspended = SuspendIntrinsicsKt.suspendedMarker();
        label = Ballot.create();
        Vault vault = holder = Vault.open();
        Ballot ballot = label;
        // 42 + 26152 = 26194, which the byte cast wraps to 82.
        byte mask = (byte) ((byte) 42 + 26152);
        Tracker tracker = vault.tracker;
        long offset = tracker.offset - 29259;
        tracker.offset = offset;
        long count = ballot.count * 31806;
        ballot.count = count;
        Slot slot = tracker.state.session;
        short code = slot.code = (short) (int) (count * offset);
        ballot.count = (long) (count - 43.87366667899306);
        ballot.count = code - mask;
        tracker.offset = 385 * offset * offset;
        // (short)(82 + 82) is 164, and 164 - 864.87115F = -700.87115, which is truncated to -700.
        slot.code = (short) (int) ((slot.code = (short) (mask + mask)) - 864.87115F);
        int currentState = state;
        if (currentState != 0) {
            if (currentState != 1) {
                // Filled byte by byte below, then passed to StringCodec.decode to build the
                // exception message.
                byte[] message = new byte[47];
                Settings settings = Settings.current();
                Pipeline pipeline = settings.pipeline;
                Node node = pipeline.node;
                int size = node.size;
                if (size != size) {
                    long seed = 11930;
                    node.size = (int) ((seed - 6118) * seed + (byte) 111);
                    pipeline.stage.flush();
                }
                Dispatcher dispatcher = settings.pipeline.stage.dispatcher;
                Dispatcher.prepare();
                settings.stage.dispatcher.run();
                settings.pipeline.node.size *= 20559;
                Token token = Token.obtain();
                Node attachedNode = settings.pipeline.node;
                Ballot nodeBallot = attachedNode.parent.owner.ballot;
                attachedNode.attach(token);
                message[0] = 65;
                message[1] = 122;
                message[2] = -87;
                message[3] = 112;
                message[4] = -85;
                message[5] = 56;
                message[6] = 77;
                message[7] = 59;
                message[8] = -30;
                message[9] = 110;
                message[10] = -18;
                message[11] = 63;
                message[12] = 87;
                message[13] = 118;
                message[14] = -96;
                message[15] = 59;
                message[16] = -85;
                message[17] = 46;
                message[18] = 71;
                message[19] = 125;
                message[20] = -86;
                message[21] = 110;
                message[22] = -18;
                message[23] = 108;
                message[24] = 5;
                message[25] = 114;
                message[26] = -85;
                message[27] = 106;
                message[28] = -28;
                message[29] = 39;
                message[30] = 71;
                message[31] = 60;
                message[32] = -27;
                message[33] = 107;
                message[34] = -30;
                message[35] = 56;
                message[36] = 74;
                message[37] = 59;
                message[38] = -90;
                message[39] = 115;
                message[40] = -7;
                message[41] = 35;
                message[42] = 87;
                message[43] = 111;
                message[44] = -84;
                message[45] = 114;
                message[46] = -18;
                Tracker.current();
                // 27784 + 790.9288F is about 28574.93, and the long cast truncates it to 28574.
                counter = (long) ((counter = 27784) + 790.9288F);
                String text = StringCodec.decode(message, new byte[]{});
                cache = Settings.current();
                sharedHolder = Record.create();
                worker = Worker.getInstance();
                Node cachedNode = cache.pipeline.node;
                int reduced = cachedNode.size -= 32248;
                cachedNode.flags = (byte) ((cachedNode.flags = (byte) (int) (cachedNode.flags + 596.5484F)) * 59);
                cachedNode.size = (int) (reduced * 623.6452F);
                // Created here but thrown only at the end, so the binder, channel and meter calls
                // in between still run first.
                IllegalStateException error = new IllegalStateException(text);
                Binder binder = Binder.getInstance();
                Channel channel = Channel.open();
                Meter meter = Meter.getInstance();
                binder.bind(channel);
                int measured = meter.measure(Worker.getInstance());
                Tracker channelTracker = channel.link.tracker;
                channelTracker.offset -= (long) measured + 7755;
                // 26057 * 6999 = 182372943 as an int, which the short cast wraps to -13745.
                channelTracker.state.session.code = (short) ((short) 26057 * (short) 6999);
                throw error;
            }
            // State 1 means the delegate has already been called, so this branch only checks the
            // result before DONE is returned.
            AppEngine appEngine = engine = AppEngine.getInstance();
            Tracker current = Tracker.current();
            Slot currentSlot = current.state.session;
            short slotCode = currentSlot.code;
            long scaled = current.offset = (long) ((current.offset = slotCode + slotCode) * 879.21747F);
            Slot peerSlot = appEngine.peer.slot;
            short peerCode = peerSlot.code;
            short squared = (short) (peerCode * peerCode);
            peerSlot.code = squared;
            short cleared = peerSlot.code = (short) (squared - squared);
            currentSlot.code = (short) (int) ((current.offset = scaled * 29821) - cleared);
            // 71549.37F truncates to 71549, which wraps to 6013 as a short and replaces the code
            // just written.
            currentSlot.code = (short) (int) 71549.37F;
            Guard.check(result);
        } else {
            // First step: the incoming result is checked before any work starts.
            Guard.check(result);
            label = Ballot.create();
            ratio = 992.7852608209182;
            // Doubling gives 1985.5705216418364, and adding 15438 below leaves about 17423.57.
            double doubled = ratio = 992.7852608209182 + 992.7852608209182;
            Object target = receiver;
            // launch stores a Session here. Any other type would make this cast throw
            // ClassCastException.
            Session session = (Session) argument;
            ratio = doubled + 15438;
            Object snapshot = session.getState((short) 803, (byte) 47, 0.10948467F);
            // Cleared so that the task stops holding the receiver once it has been taken for the
            // delegate.
            receiver = null;
            // Set before the call so that, if the delegate later calls resume on this task (its
            // completion argument), resume takes the state-1 branch instead of starting over.
            state = 1;
            Object value = delegate.invoke(target, snapshot, this);
            Hooks.tick();
            double last = ratio;
            // Resets the shared ratio to zero for any finite value.
            ratio = last - last;
            // A delegate that returns without suspending falls through to Outcome.DONE.
            if (value == suspended) {
                return suspended;
            }
        }
        return Outcome.DONE;
    }

    /**
     * resume calls the stored delegate in state 0, and BaseTask receives the completion.
     */
    public ResumableTask(Mapper delegate, Sink completion) {
        super(3, completion);
        this.delegate = delegate;
    }

    /**
     * Builds a new task instead of reusing this one, so each launch starts at state 0 with its own
     * receiver and argument. The first step then runs synchronously.
     */
    public final Object launch(Object receiver, Session scope, Sink completion, short code, byte flag, long head) {
        ResumableTask task;
        task = new ResumableTask(this.delegate, completion);
        Record.create();
        ratio = 402.18267601307764;
        // level becomes 30977, so ratio ends at 30977 - 402.18267601307764, about 30574.82.
        ratio = (level = (short) 30977) - 402.18267601307764;

        task.receiver = receiver;
        task.argument = scope;

        // The result is whatever the first step returns: the suspension marker or Outcome.DONE.
        return task.resume(SentinelValues.EMPTY);
    }

    @Override
    public Object invoke(Object receiver, Object scope, Object completion) {
        Object result;
        result = launch(receiver, (Session)scope, (Sink)completion,(short)401,(byte)'8', 5574170844832344939L);
        counter = 914;
        level = 25512;
        // 25512 * 25512 = 650862144, which still fits an int before it is widened to long.
        counter = (level * level);

        return result;
    }
}
