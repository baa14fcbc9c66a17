/*
 * Checks that PageLoader hands every page from its stream to the frame callback. The load
 * completes with Status.data only once the frame's continuation is resumed.
 */
package app.flow3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.coroutine.Sink;
import app.decode.SessionManagerTest;
import app.stream.Pipe;
import core.Status;
import coroutine.SuspendIntrinsicsKt;
import handle.HandleHolder;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stream.SuspendAction;

@RunWith(RobolectricTestRunner.class)
public class PageLoaderTest {

    @Test
    public void theStreamsPagesReachTheFrameAndTheLoadEndsWhenTheFrameResumes() {
        // A stream that yields two pages and returns the second call's result, ignoring what the
        // first call returns.
        Pipe pages = new Pipe() {
            @Override
            public Object collect(SuspendAction collector, Sink continuation) {
                collector.invoke("first", continuation);
                return collector.invoke("second", continuation);
            }
        };
        List<Object> framed = new ArrayList<>();
        Sink[] waiting = new Sink[1];
        List<Object> outcomes = new ArrayList<>();
        PageLoader loader = new PageLoader(new ContinuationState(key -> key, pages), (HandleHolder) () -> null, null);

        // The frame records each page, keeps the last continuation and suspends, so the launch
        // itself returns the suspended marker.
        Object first = loader.launch((page, k) -> {
            framed.add(page);
            waiting[0] = k;
            return SuspendIntrinsicsKt.getSuspended();
        }, SessionManagerTest.recorder(outcomes), 'a', 'b');

        assertSame(SuspendIntrinsicsKt.getSuspended(), first);
        assertEquals(List.of("first", "second"), framed);
        // Resuming the kept continuation ends the load with Status.data.
        waiting[0].resumeWith("taken");
        assertEquals(List.of(Status.data), outcomes);
    }
}
