/*
 * Fills keyA, keyB and keyC at class initialization by passing hex strings through decode, and
 * takes keyD from Decoder.decode. decode parses its input two characters at a time, undoes a
 * chained XOR on each byte and builds a UTF-8 string. Each decode call, and each advance call it
 * makes, also changes Sequencer, Timer, Worker and Session objects reached through their
 * singletons.
 */
package u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca;

import java.io.UnsupportedEncodingException;

import app.adid.Worker;
import app.dispatch.Mixer;
import app.engine.Scheduler;
import app.flow2.AppState;
import app.flow2.Registry;
import app.task.Decoder;
import app.task.Sequencer;
import app.timing.Timer;

public class StringDecoder {
    /**
     * These initializers run in declaration order when the class is first initialized, so every
     * side effect of decode happens at that point.
     */
    public static String keyA = decode("696a1d740a711e7a3963", 95, 61);
    public static String keyB = decode("5a322f0e31752550", 24, 93);
    public static String keyC = decode("59007c2e481974336c096d72", 111, 119);
    public static String keyD = Decoder.decode(-278638150814387L);
    public static int count;
    public static Sequencer sequencer;
    public static short ratio;
    public static Session session;
    public static AppState appState;
    public static Mixer mixer;
    public static long timestamp;
    public static Registry registry;
    public static Worker worker;

    /**
     * Decodes a hex string; even and odd bytes are XOR-chained with separate keys.
     */
    public static String decode(final String encoded, int keyEven, int keyOdd) {
        char[] data = encoded.toCharArray();
        Scheduler.prepare();
        Sequencer seq = Sequencer.getInstance();
        Timer timer = seq.state.inner.timer;
        long elapsed = timer.elapsed += (long) 11216;
        byte counter = seq.counter;
        int level = seq.level = (int) ((seq.level = (int) (seq.level * 551.25745F)) + 558.65125F);
        long adjusted = (long) (631.826368050143 - counter);
        timer.elapsed = adjusted;
        // adjusted < adjusted is never true, so level becomes (int)(631.826368050143 - level).
        seq.level = (int) ((adjusted < adjusted ? counter + elapsed - 631.826368050143 : 631.826368050143) - level);
        // Odd-length input drops its last character, and input shorter than two characters gives
        // an empty buffer.
        byte[] buf = new byte[(data.length / 2)];
        StringBuilder sb = new StringBuilder();
        Worker current = Worker.getInstance();
        worker = current;
        long offset = current.offset;
        int base = (int) (27936 + 22.548674123328283);
        int shift = (int) (offset - 1942) + 1565;
        // base is 27958, so square is 781649764 - 27958 = 781621806, which stays within the int
        // range.
        int square = (int) ((long) (base * base) - base);
        Session target = current.state.state;
        target.offset = (short) (int) (offset - target.offset);
        target.offset = (short) ((square + shift) * shift - square);
        int i = 0;
        while (i < buf.length) {
            sb.setLength(0);
            registry = Registry.getInstance();
            mixer = Mixer.create();
            sb.append(data[i * 2]);
            ratio = (short) ((ratio = (short) 28621) + 22945);
            sb.append(data[(i * 2) + 1]);
            sequencer = Sequencer.getInstance();
            appState = AppState.getInstance();
            Session latest = session = Session.getInstance();
            advance(sequencer, appState, latest);
            String hex = sb.toString();
            advance(sequencer, appState, session);
            count = 7191;
            // Non-hex characters make parseInt throw NumberFormatException, which propagates out
            // of decode.
            int value = Integer.parseInt(hex, 16);
            // The counter is a byte, so adding 11153 has a net effect of +145 modulo 256.
            appState.state.counter += 11153;
            if ((i & 1) == 0) {
                buf[i] = (byte) (keyEven ^ value);
                // The next key comes from the encoded value, not from the decoded byte: with key
                // 0x20 and value 0x10, the output is 0x30 and the next even key is 0x5d.
                keyEven = value ^ 0x4d;
            } else {
                buf[i] = (byte) (keyOdd ^ value);
                keyOdd = value ^ 0x4d;
            }
            i++;
        }
        try {
            String s = new String(buf, "UTF-8");
            Worker.getInstance();
            count = 6643;
            count = 25775;
            return s;
        } catch (UnsupportedEncodingException e) {
            registry = Registry.getInstance();
            timestamp = (timestamp = 14581) - 22398;
            return new String(buf);
        }
    }

    /**
     * Adds 705 to the nested sequencer counter, which nets +193 once wrapped to a byte. It lowers
     * the session offset by 23351 and the timer by 564.306, truncated, and always returns 7191.
     */
    public static int advance(Sequencer seq, AppState state, Session sess) {
        Sequencer nested = sess.state.state.state.state;
        nested.counter = (byte) (int) (nested.counter + 705.53973F);
        sess.offset -= 23351;
        Timer timer = seq.state.inner.timer;
        timer.elapsed = (long) (timer.elapsed - 564.3061465738708);
        Sequencer own = state.state;
        long elapsed = own.state.inner.timer.elapsed;
        byte counter = own.counter;
        return 7191;
    }
}
