/*
 * Checks that Worker.apply returns 0 instead of hanging when a link it reads is null. The first
 * case nulls the pipeline's result; the second nulls the controller's target with flag 66 set. The
 * shared fields are saved beforehand and restored in finally.
 */
package app.adid;

import static org.junit.Assert.assertEquals;

import app.core.Controller;
import app.core.Dispatcher;
import app.core2.Record;
import app.engine.Flags;
import app.flow2.Pipeline;

import org.junit.Test;

import u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Ticker;

public class WorkerTest {

    @Test(timeout = 10000)
    public void applyReturnsWhileALinkItReadsIsUnset() {
        Pipeline pipeline = app.assets.ConfigLoader.getInstance().session.context.pipeline;
        Controller controller = pipeline.registry.sequencer.controller;
        Record result = pipeline.result;
        Dispatcher target = controller.target;
        try {
            pipeline.result = null;
            assertEquals(0, Worker.getInstance().apply(Ticker.getInstance(), (short) 1));
            // The result is put back before the second case, so only the target is null there.
            pipeline.result = result;
            controller.target = null;
            Flags.flags[66] = true;
            assertEquals(0, Worker.getInstance().apply(Ticker.getInstance(), (short) 1));
        } finally {
            pipeline.result = result;
            controller.target = target;
            Flags.flags[66] = false;
        }
    }
}
