/*
 * Checks that schedule with a null pipeline returns within the timeout and leaves the
 * ActivityController record at the expected value.
 */
package app.engine;

import static org.junit.Assert.assertEquals;

import app.dispatch.ActivityController;

import org.junit.Test;

public class SchedulerTest {

    @Test(timeout = 10000)
    public void scheduleWithoutAPipelineReturns() {
        Scheduler.getInstance().schedule(200.5f, null);

        assertEquals(112L, ActivityController.getInstance().contract.record.value);
    }
}
