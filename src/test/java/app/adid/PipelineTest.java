/*
 * Checks Pipeline.transform in two cases. With session state 20, it returns the decoder of the
 * shared registry's dispatcher. With state 18, flag 122 set and a fresh registry whose dispatcher
 * was never filled in, it returns null instead of hanging. The timeout catches a hang.
 */
package app.adid;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.assets.ConfigLoader;
import app.core.Controller;
import app.core.Controller2;
import app.core.Dispatcher;
import app.engine.Flags;
import app.task.Sequencer;

import org.junit.After;
import org.junit.Test;

public class PipelineTest {

    @After
    public void clearFlags() {
        // Flags is static, so the flag the test sets is cleared after each run and does not leak
        // into other tests.
        Flags.flags[122] = false;
    }

    @Test(timeout = 10000)
    public void transformReturnsWhileAStateItReadsIsUnset() {
        app.flow2.Registry registry = app.flow2.Registry.getInstance();
        ConfigLoader loader = new ConfigLoader();
        loader.session = new app.flow.Session();
        loader.session.state = 20;
        assertSame(registry.sequencer.controller.target.decoder,
                Pipeline.getInstance().transform(new Controller2(), loader, registry));

        app.flow2.Registry unset = new app.flow2.Registry();
        unset.sequencer = new Sequencer();
        unset.sequencer.controller = new Controller();
        unset.sequencer.controller.target = new Dispatcher();
        loader.session.state = 18;
        Flags.flags[122] = true;
        assertNull(Pipeline.getInstance().transform(Controller2.getInstance(), loader, unset));
    }
}
