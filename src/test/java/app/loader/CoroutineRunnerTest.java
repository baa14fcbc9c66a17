/*
 * Checks that CoroutineRunner forwards each upstream value except null to a collector and passes
 * the collector's suspended marker back out. The upstream emits 1, null and 2, and it stops as
 * soon as the collector returns the suspended marker. The collector suspends on the second value
 * it sees. Resuming the continuation handed to the collector then reaches the upstream's own
 * continuation, which records the result.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.coroutine.Sink;
import core.SentinelValues;
import coroutine.SuspendIntrinsicsKt;
import stream.Source;
import stream.SuspendAction;

@RunWith(RobolectricTestRunner.class)
public class CoroutineRunnerTest {
    @Test
    public void valuesPassOnAndASuspendedCollectorResumesTheUpstream() {
        Object suspended = SuspendIntrinsicsKt.getSuspended();
        List<Object> resumed = new ArrayList<>();
        Source upstream = new Source() {
            @Override
            public Object collect(SuspendAction collector, Sink continuation) {
                Sink goOn = new Sink(null) {
                    @Override
                    public Object resume(Object result) {
                        return resumed.add(result);
                    }
                };
                // The loop returns at the first suspension, and the values after it are not sent.
                for (Object value : Arrays.asList(1, null, 2)) {
                    if (collector.invoke(value, goOn) == suspended) {
                        return suspended;
                    }
                }
                return SentinelValues.UNIT;
            }
        };
        List<Object> got = new ArrayList<>();
        List<Sink> waiting = new ArrayList<>();
        SuspendAction collector = new SuspendAction() {
            @Override
            public Object invoke(Object value, Sink continuation) {
                got.add(value);
                waiting.add(continuation);
                // Only values that reach the collector are counted. Null is dropped, so the second
                // call carries 2 and returns the suspended marker.
                return got.size() == 2 ? suspended : SentinelValues.UNIT;
            }
        };

        assertSame(suspended, new CoroutineRunner(upstream, ConfigHolder.getInstance()).invoke(collector, null));
        // The null is not passed on.
        assertEquals(Arrays.asList(1, 2), got);
        // Index 1 holds the continuation that came with the value 2, which is the call that
        // suspended.
        waiting.get(1).resumeWith(SentinelValues.UNIT);
        assertEquals(List.of(SentinelValues.UNIT), resumed);
    }
}
