/*
 * Suspendable task with a small state machine that delegates to EventSource.label and reports
 * completion with Sentinel.INSTANCE. invoke casts its three arguments and calls create, which
 * builds a new instance for the given sink and runs its invokeSuspend once with the PENDING
 * sentinel. In state 0 the task moves to state 1 and starts EventSource.label with itself as the
 * sink, returning the suspension marker if that call suspends. State 1 checks the incoming result
 * and completes. Any other state rebuilds a message from hex text and throws it. Throughout,
 * applyLimits and the static fields keep shared Session and ConfigLoader values updated.
 */
package app.core3;

import java.io.UnsupportedEncodingException;

import app.adid.Sentinel;
import app.asset.InstanceHolder;
import app.assets.ConfigLoader;
import app.base.BaseTask;
import app.coroutine.Sink;
import app.emit.Payload;
import app.engine.DocumentLoader;
import app.flow.Session;
import app.function.Mapper;
import app.runtime.Codec;
import core.SentinelValues;
import app.task.Sequencer;
import coroutine.SuspendIntrinsicsKt;

public final class SuspendLambda extends BaseTask implements Mapper {
    public static long seedB;
    public static long seedA;
    public static Session modeRef;
    public static ConfigLoader current;
    public static byte flag;
    public static int counter;
    public static float ratio;
    /**
     * Resume point: 0 on a fresh instance, 1 once label has been started; any other value leads to
     * the throwing branch.
     */
    public int state;
    public final EventSource context;

    /**
     * Each compound assignment here is computed in double and narrowed, truncating toward zero: an
     * index of 1000 becomes 429.97, then 429.
     */
    public static void applyLimits(Session session) {
        Sequencer sequencer = session.context.holder.worker.state;
        sequencer.index -= 570.0301352282497D;
        sequencer.counter = (byte)(sequencer.counter - 773.6121641692068D);
        // 2873 minus 553.34 is 2319.66, truncated to 2319 on the cast to short.
        session.code = (short)(2873L - 553.3421096319249D);
    }

    public SuspendLambda(EventSource source, Sink<? super SuspendLambda> sink) {
        super(3, sink);
        this.context = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = SuspendIntrinsicsKt.getSuspended();
        modeRef = Session.getInstance();
        current = ConfigLoader.getInstance();
        applyLimits(modeRef);
        switch(this.state) {
            case 0:
                Codec.throwOnFailure(result);
                DocumentLoader.getInstance();
                SuspendLambda.flag = 12;
                SuspendLambda.flag *= SuspendLambda.flag;
                // The state is advanced before the call, so a later invokeSuspend on this object
                // enters case 1 instead of restarting.
                this.state = 1;
                modeRef = Session.getInstance();
                SuspendLambda.flag = (byte)(SuspendLambda.flag + SuspendLambda.flag);
                // This object is passed as the sink, making it the continuation for the label
                // call.
                if (EventSource.label(this.context, this) == suspended) {
                    return suspended;
                }
                // Completing without suspending falls through to the shared Sentinel.INSTANCE
                // return.
                break;
            case 1:
                Codec.throwOnFailure(result);
                current = ConfigLoader.getInstance();
                SuspendLambda.seedA = 29676;
                SuspendLambda.seedA -= SuspendLambda.seedA * SuspendLambda.seedA;
                break;
            // Every state other than 0 and 1 ends by throwing an IllegalStateException whose
            // message is rebuilt below.
            default:
                current = ConfigLoader.getInstance();
                SuspendLambda.ratio = 754.41705F;
                SuspendLambda.flag = 108;
                SuspendLambda.flag = 99;
                SuspendLambda.ratio = 754.41705F - SuspendLambda.flag * SuspendLambda.flag;
                String encoded = "";
                char[] hexChars = encoded.toCharArray();
                SuspendLambda.flag = 119;
                SuspendLambda.counter = 32188;
                SuspendLambda.seedA = 32406;
                SuspendLambda.flag = (byte)(SuspendLambda.counter + SuspendLambda.seedA);
                // Forty-seven bytes require ninety-four hex characters in the source text.
                byte[] bytes = new byte[47];
                modeRef = Session.getInstance();
                current = ConfigLoader.getInstance();
                applyLimits(modeRef);
                StringBuilder builder = new StringBuilder();
                modeRef = Session.getInstance();
                SuspendLambda.flag = 54;
                SuspendLambda.flag = (byte)(SuspendLambda.flag + 488.73245F);

                // Parses the hex text two characters per byte
                for(int index = 0; index < 47; ++index) {
                    // Byte n is taken from characters 2n and 2n+1, so byte 5 reads characters 10
                    // and 11.
                    int offset = index * 2;
                    builder.setLength(0);
                    SuspendLambda.counter = 23415;
                    SuspendLambda.counter = 23393;
                    builder.append(hexChars[offset]);
                    builder.append(hexChars[offset + 1]);
                    modeRef = Session.getInstance();
                    current = ConfigLoader.getInstance();
                    applyLimits(modeRef);
                    String hexPair = builder.toString();
                    modeRef = Session.getInstance();
                    current = ConfigLoader.getInstance();
                    applyLimits(modeRef);
                    SuspendLambda.ratio = 354.0061F;
                    SuspendLambda.seedB = 15481;
                    SuspendLambda.ratio = 411.09048F;
                    SuspendLambda.ratio = 411.09048F + SuspendLambda.seedB;
                    // Two hex digits parse to 0 through 255, and the byte cast maps values above
                    // 127 to negatives, such as 200 to -56.
                    bytes[index] = (byte)Integer.parseInt(hexPair, 16);
                }

                byte mask = 25;
                // Only the first byte is unmasked with 31; the later bytes use the chained rule
                // below.
                bytes[0] = (byte)(bytes[0] ^ 31);
                byte previous = bytes[0];

                String message;
                // Unmasks each byte with the previous decoded byte
                for(int i = 1; i < 47; ++i) {
                    // Each byte is XORed with the previously decoded byte and 25; for a previous
                    // byte 0x10 and a raw byte 0x30, the result is 0x10 ^ 0x30 ^ 0x19 = 0x39.
                    bytes[i] = (byte)(previous ^ bytes[i] ^ mask);
                    previous = bytes[i];
                }

                try {
                    message = new String(bytes, "UTF-8");
                    modeRef = Session.getInstance();
                    SuspendLambda.flag = 55;
                    SuspendLambda.flag -= 948.1352003809899D;
                } catch (UnsupportedEncodingException e) {
                    // If UTF-8 is rejected, the bytes are decoded with the platform default
                    // charset instead.
                    message = new String(bytes);
                }

                throw new IllegalStateException(message);
        }

        // Returned after case 0 finishes without suspending and after case 1.
        return Sentinel.INSTANCE;
    }

    public final Object create(InstanceHolder scope, Payload value, Sink sink, long first, long second, float weight) {
        // A new instance starts in state 0, so each create call begins the machine afresh and
        // leaves this object's state untouched.
        Object result = (new SuspendLambda(this.context, sink)).invokeSuspend(SentinelValues.PENDING);
        flag = 63;
        flag += 537.5809162342449D;
        return result;
    }

    @Override
    public Object invoke(Object scope, Object value, Object sink) {
        // Arguments of the wrong type raise ClassCastException here; create uses only the sink and
        // the context, so scope, value and the fixed numbers do not affect the result.
        Object result = this.create((InstanceHolder)scope, (Payload)value, (Sink)sink, 697760071844887359L, 7803680338388020076L, 0.69489646F);
        Session session = (current = ConfigLoader.getInstance()).session;
        // The float sum is narrowed back to short, truncating the fraction.
        session.code = (short)(session.code + 621.34705F);
        return result;
    }
}
