/*
 * Checks that TaskState.transform and load return singleton fallbacks when a link they read is
 * null, with the needed flags set. Shared flags are cleared after each test. The handler fields of
 * the shared AppContext are restored in finally, because other tests see the same singletons.
 */
package app.flow2;

import static org.junit.Assert.assertSame;

import app.core.Controller;
import app.core3.AppContext;
import app.dispatch.ActivityController;
import app.dispatch.Counter;
import app.dispatch.Mixer;
import app.engine.Flags;
import app.flow.AppEngine;
import app.session.Session;
import app.task.Sequencer;

import org.junit.After;
import org.junit.Test;

public class TaskStateTest {

    @After
    public void clearFlags() {
        Flags.flags[246] = false;
        Flags.flags[221] = false;
    }

    @Test(timeout = 10000)
    public void transformAndLoadReturnWhileALinkTheyReadIsUnset() {
        TaskState task = new TaskState();
        task.context = new Registry();
        task.context.cursor = new Sequencer();
        task.context.cursor.index = 81;
        task.context.cursor.activity = new ActivityController();
        task.context.cursor.activity.state = new AppState();
        // The null owner is the unset link that transform meets; it then returns the Mixer
        // instance.
        task.context.cursor.activity.state.owner = null;
        Flags.flags[246] = true;
        assertSame(Mixer.getInstance(), task.transform(AppEngine.getInstance()));

        Session handler = AppContext.getInstance2().buffer.handler;
        short code = handler.code;
        Counter state = handler.state;
        handler.code = 24;
        handler.state = new Counter();
        // In the same way, load meets the null counter and returns the Controller instance.
        handler.state.counter = null;
        Flags.flags[221] = true;
        try {
            assertSame(Controller.getInstance(), task.load());
        } finally {
            handler.code = code;
            handler.state = state;
        }
    }
}
