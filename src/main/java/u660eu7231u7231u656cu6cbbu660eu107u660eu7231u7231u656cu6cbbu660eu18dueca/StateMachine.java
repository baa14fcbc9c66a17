/*
 * Holds a Context2 mapper that invoke applies to its input and that getDelegate returns. The
 * constructor turns a fixed hex character array into a seven-byte string and passes it as the
 * message when checking the mapper with PlatformUtil.check, and only then stores the mapper. The
 * constructor and the methods also write the static fields and change Sequencer and Timer state
 * reached through shared singletons, so these effects are seen by every instance.
 */
package u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca;

import java.io.UnsupportedEncodingException;

import platform.PlatformUtil;

import app.codec.Relay;
import app.context.Context2;
import app.core3.AbstractHolder;
import app.flow2.Registry;
import app.loader.Settings;
import app.task.Sequencer;
import app.timing.Timer;

public final class StateMachine<InputState, S> extends AbstractHolder<S> {
    public static Registry registry;
    public static int count;
    public static Relay relay;
    public static long timestamp;
    public static short shortValue;
    public static double ratio;
    public static Sequencer sequencer;
    private final Context2<InputState, S> mapper;

    public StateMachine(Context2<? super InputState, ? extends S> mapper) throws UnsupportedEncodingException {
        // Java needs the super call first; it has no effect on the checks below.
        super(null);
        char[] hex = "69637565627263".toCharArray();
        Sequencer seq = (relay = Relay.current()).state.state.state.state.state;
        int level = seq.level;
        seq.level = (seq.level = level * level) - 21;
        // This overwrites the squared level: (int)(101.2446 - 588.35535F) is -487, and -487 *
        // 608.602F truncates to -296389, whatever the level held before.
        seq.level = (int) ((seq.level = (int) (101.2446321380216 - 588.35535F)) * 608.602F);
        byte[] bytes = new byte[7];
        prepareSettings();
        StringBuilder builder = new StringBuilder();
        registry = Registry.getInstance();
        shortValue = seed();
        // Fourteen hex characters give seven pairs, read at offsets 0 to 13.
        for (int i = 0; i < 7; i++) {
            int offset = i * 2;
            builder.setLength(0);
            Sequencer current = sequencer = Sequencer.getInstance();
            short first = shortValue = (short) 24019;
            Timer timer = current.state.inner.timer;
            long elapsed = timer.elapsed;
            timer.elapsed = first + elapsed + elapsed;
            char high = hex[offset];
            relay = Relay.current();
            short second = shortValue = (short) 14162;
            ratio = 835.3294471296151;
            shortValue = (short) (int) (second + 835.3294471296151);
            builder.append(high);
            char low = hex[offset + 1];
            registry = Registry.getInstance();
            builder.append(low);
            int value = Integer.parseInt(builder.toString(), 16);
            ratio *= (double) 20787;
            bytes[i] = (byte) value;
        }
        // Each byte after the first is XOR-chained with its predecessor and a fixed mask
        byte mask = (byte) 116;
        // The first byte is only masked with 0x1b; each later byte uses its already transformed
        // predecessor, so the loop must run from left to right.
        bytes[0] ^= 0x1b;
        byte previous = bytes[0];
        for (int i = 1; i < 7; i++) {
            bytes[i] = (byte) (previous ^ bytes[i] ^ mask);
            previous = bytes[i];
        }
        String text;
        try {
            relay = Relay.current();
            long stamp = timestamp = 18795;
            shortValue = (short) 23603;
            short step = (short) 8907;
            shortValue = step;
            timestamp = stamp - (step - step);
            text = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Falls back to the platform default charset and runs prepareSettings again, which
            // adds another 26905 to the level.
            text = new String(bytes);
            prepareSettings();
        }
        PlatformUtil.check(mapper, text);
        this.mapper = (Context2<InputState, S>) mapper;
    }

    /**
     * b + b is 228, so s is 28898. The product exceeds the int range, so the cast saturates to
     * 2147483647, whose low 16 bits are -1, and the method returns 28897.
     */
    public static short seed() {
        byte b = (byte) 114;
        short s = (short) ((short) (b + b) + 28670);
        return (short) (s + (short) (int) (s * (25394 * 879.0228545418756)));
    }

    /**
     * Adds 26905 to the settings sequencer's level and sets its counter to (byte)(12670 -
     * counter); a counter of 0 becomes 126.
     */
    public static Settings prepareSettings() {
        Settings settings = Settings.instance();
        Sequencer seq = settings.state.sequencer;
        seq.level += 26905;
        seq.counter = (byte) (12670 - seq.counter);
        return settings;
    }

    public final Object invoke(Object input, byte b, short s, float f) {
        // The cast to InputState is unchecked under erasure, so a wrong input type fails inside
        // the mapper and not here.
        S result = mapper.apply((InputState) input);
        sequencer = Sequencer.getInstance();
        count = 24269;
        count = 24269 * 3822;
        return result;
    }

    public final Context2 getDelegate(float f) {
        return mapper;
    }
}
