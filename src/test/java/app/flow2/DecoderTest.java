/*
 * Checks that Decoder.prepare returns the AppState singleton for a null first argument. It also
 * checks that transform returns its Sequencer unchanged, both when the state's target is null and
 * when result is null with flag 3 set.
 */
package app.flow2;

import static org.junit.Assert.assertSame;

import app.core.Controller;
import app.core2.Record;
import app.engine.Flags;
import app.state.SequenceState;
import app.task.Sequencer;

import org.junit.Test;

public class DecoderTest {

    @Test(timeout = 10000)
    public void prepareAndTransformReturnWhatTheirInputsLack() {
        assertSame(AppState.getInstance(), Decoder.getInstance().prepare(null, app.flow3.Registry.getInstance()));

        Sequencer msg = new Sequencer();
        msg.state = new SequenceState();
        msg.state.target = null;
        assertSame(msg, Decoder.getInstance().transform(msg, 3));

        msg.state.result = null;
        msg.state.contract = new Controller();
        msg.state.contract.registry = new Record();
        msg.state.contract.registry.value = 0x5d;
        Flags.flags[3] = true;
        // Flags is shared static state, so flag 3 is reset in finally even if the assertion fails.
        try {
            assertSame(msg, Decoder.getInstance().transform(msg, 3));
        } finally {
            Flags.flags[3] = false;
        }
    }
}
