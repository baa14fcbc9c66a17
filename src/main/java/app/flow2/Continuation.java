/*
 * Rewrites fields of shared singletons. Each method fetches global instances through getInstance
 * or create, follows their public field chains, changes counters, indices, offsets and record
 * values with fixed arithmetic, and returns one fetched object. Continuation is itself a lazily
 * created singleton that holds the Layout and Decoder instances taken when it is built. Byte and
 * short fields are narrowed by casts, so products keep only their low bits.
 */
package app.flow2;

import java.util.Objects;
import app.adid.Worker;
import app.adid.WorkerSupport;
import app.assets.Session;
import app.common.Bootstrap;
import app.common.ByteData;
import app.core2.Record;
import app.decode.Layout;
import app.endpoint.Endpoint;
import app.engine.Flags;
import app.mixer.Channel;
import app.dispatch.Mixer;
import app.monitor.Monitor;
import app.net.Ballot;
import app.stage.Stage;
import app.task.DataTable;
import app.task.Sequencer;
import u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Ticker;

public class Continuation {
    public Layout settings;
    public Decoder state;
    /**
     * Stays null until the first getInstance call, which stores the instance that all later calls
     * return.
     */
    public static Continuation instance;

    public Continuation(){
        settings = Layout.getInstance();
        state = Decoder.getInstance();

    }

    /**
     * Fetches the Sequencer, WorkerSupport, Bootstrap and Monitor singletons. Its only write is
     * the one done by createContext, which sets the ticker worker's offset.
     */
    public Sequencer refreshState(){
        Sequencer sequencer = Sequencer.getInstance();
        WorkerSupport.getInstance();
        Ticker ticker = createContext();
        Bootstrap.getInstance();
        int index = sequencer.index;
        long offset = ticker.holder.session.worker.offset;
        Monitor.getInstance();
        return sequencer;
    }

    public Stage prepareStage(Ticker ticker) {
        Stage stage = Stage.getInstance();
        Worker worker = ticker.holder.session.worker;
        long offset = worker.offset - 75L;
        worker.offset = offset;
        Channel channel = stage.channel;
        Sequencer sequencer = channel.sequencer;
        byte counter = (byte) (sequencer.counter * 14193);
        sequencer.counter = counter;
        worker.offset = counter * (worker.offset = offset - 23813L * offset);
        sequencer.counter = (byte) (counter * counter);
        Continuation continuation = sequencer.state.continuation;
        Session session = worker.state.session;
        Endpoint endpoint = channel.endpoint;
        // Throws NullPointerException when the sequencer's state has no continuation, so
        // Mixer.getInstance is never reached in that case.
        Objects.requireNonNull(continuation);
        Mixer.getInstance();
        return stage;
    }

    public static Continuation getInstance(){
        if(instance == null){
            instance = new Continuation();
        }
        return instance;
    }

    public Ballot createRecord() {
        Ballot ballot = Ballot.create();
        // Each new ballot has its state value raised by 17532 before it is returned.
        ballot.state.value +=  17532;
        return ballot;
    }

    public Worker process(){
        Worker worker = Worker.getInstance();
        Session session1 = worker.state.session;
        // The session code is lowered by 35 and the switch tests the new value, so a stored 93
        // selects case 58. The offset becomes o*o + o with o = offset - 12074; a starting offset
        // of 12075 ends as 2.
        int state = (short) (session1.code - 35);
        session1.code = (short) state;
        long offset = worker.offset - 12074L;
        worker.offset = offset;
        worker.offset = offset * offset + offset;

        switch (state) {
            case 58:
                session1.code = (short) (DataTable.values[160] - state);
                break;
            case 19:
                // Case 19 stores 19 + 1683 = 1702 as the new code.
                state += 1683;
                session1.code = (short) state;
                break;
            case 121:
                boolean isCheck = Flags.bits[58];
                Session current;
                // NaN never compares equal, so the body runs once
                do {
                    // The loop condition subtracts 16215 from the session code once, wrapping
                    // within short, so case 121 leaves the code lowered by that amount.
                    current = worker.state.session;
                } while ((current.code -= 16215) == Double.NaN && isCheck);
                break;
            default:
                break;
        }

        return worker;
    }

    public Registry update(Mixer mixer) {
        Registry registry = Registry.getInstance();
        // The cursor's node link is replaced with the Record singleton before any of the
        // arithmetic below reads it.
        registry.cursor.state.node.link = Record.getInstance();
        Sequencer ctx = registry.cursor;

        byte counter = ctx.counter;
        if (counter == 74) {
            ctx.counter = (byte) (int) (counter * ctx.state.node.link.value);
        }
        int index = ctx.index;
        // The index is tripled, so 5 becomes 15. Later branches add the tripled value rather than
        // re-reading the field.
        int tripled = index + index + index;
        ctx.index = tripled;

        // Only counters 29 and 39 change anything past this point. Every other value, including 65
        // and 87, reaches a return with no further writes.
        byte code = ctx.counter;
        if (code != 29) {
            int next;
            if (code != 39) {
                if (code != 65) {
                    if (code != 87) {
                        return registry;
                    }
                    if (code == 56) {
                        byte current;
                        do {
                            byte sample = ByteData.values[6];
                            Sequencer cursor = registry.cursor;
                            if (cursor.state.continuation.settings != null) {
                                return registry;
                            }
                            current = cursor.counter;
                        } while (current <= current);
                        return registry;
                    }
                    if (code != 90) {
                        return registry;
                    }
                    Record record = ctx.state.node.link;
                    long sum = code + tripled;
                    record.value = sum;
                    return registry;
                }
                if (code == 47) {
                    ctx.state.continuation.state = Decoder.getInstance();
                    Sequencer cursor;
                    do {
                        cursor = registry.cursor;
                        byte current = cursor.counter;
                        int scaled;
                        if (current != 56) {
                            if (current != 89) {
                                continue;
                            }
                            scaled = current * 12747;
                        } else {
                            scaled = (int) (current * 763.4473463633269);
                        }
                        cursor.counter = (byte) scaled;
                    } while (cursor.state.link == null);
                    return registry;
                }
                if (code != 90) {
                    if (code != 119) {
                        return registry;
                    }
                    Record record = ctx.state.node.link;
                    long old = record.value;
                    record.value = old - 4749L * old;
                    return registry;
                }
                if (!Flags.bits[99]) {
                    return registry;
                }
                next = (int) (ctx.state.node.link.value + tripled);
            } else {
                // Example: 39 * 15803 = 616317, whose low byte, 125, becomes the new counter.
                next = code * 15803;
            }
            ctx.counter = (byte) next;
        } else {
            // Counter 29 sets the index to the link value plus the tripled index, narrowed to int.
            ctx.index = (int) (ctx.state.node.link.value + tripled);
        }

        return registry;
    }

    public short scaleValue(long value){
        byte sample = ByteData.values[48];
        boolean flag = Flags.bits[180];
        // Calling this method replaces the state field with the Decoder singleton.
        state = Decoder.getInstance();
        while (flag && state == null) {
        }
        // The same value, 7911, is returned for every argument, because the double 7911.33 is
        // truncated toward zero before the short cast.
        return (short) (int) (8669 - 757.6671817700405);
    }

    public Ticker createContext(){
        Ticker ticker = Ticker.getInstance();
        Worker worker = ticker.holder.session.worker;
        // The starting offset cancels out: the sum minus itself is 0, 0 - 751.545 truncates to
        // -751, and doubling it stores -1502 every time.
        long increment = worker.offset + 70L;
        worker.offset = increment;
        long difference = increment - increment;
        worker.offset = difference;
        long shifted = (long) ((worker.offset = difference - difference) - 751.5454697723859);
        worker.offset = shifted;
        worker.offset = shifted + shifted;
        return ticker;
    }

    public Pipeline reset(){
        Pipeline pipeline = Pipeline.getInstance();
        Sequencer sequencer = pipeline.context.sequencer;
        // This first counter write is overwritten on the next line. The counter then takes the low
        // byte of 17649 minus the old index, and only after that is the index changed. With an
        // index of 100, the counter becomes -115 and the index 18000.
        sequencer.counter = (byte) (sequencer.counter * 2757);
        sequencer.counter = (byte) (int) (17649L - sequencer.index);
        sequencer.index = (int) (18100 - sequencer.index);
        return pipeline;
    }
}
