/*
 * Launches a PageLoadTask whose ContinuationState resolves "key" through a given resolver. Its
 * Reducer records every dispatched value and keeps the event, so the test can resume it. A
 * resolved page is dispatched, and the launch suspends until that event resumes. A null resolution
 * skips the dispatch and completes at once with Status.data.
 */
package app.flow3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.action.Outcome;
import app.cache.Reducer;
import app.coroutine.Sink;
import app.decode.SessionManagerTest;
import app.event.Event;
import app.events.Listener;
import continuation.Callback;
import core.SentinelValues;
import core.Status;
import coroutine.SuspendIntrinsicsKt;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stream.Source;

@RunWith(RobolectricTestRunner.class)
public class PageLoadTaskTest {
    final List<Object> dispatched = new ArrayList<>();
    final Event[] waiting = new Event[1];
    final Reducer reducer = new Reducer() {
        public Source output(boolean flag, short tag) {
            return null;
        }

        public Object emit(Object value, Callback callback, boolean flag, short tag) {
            return null;
        }

        public Outcome reduce(boolean flags, short len) {
            return null;
        }

        // Only dispatch does anything; it suspends, so the launch waits until waiting[0] is
        // resumed.
        public Object dispatch(Object value, Event event, boolean create, short record) {
            dispatched.add(value);
            waiting[0] = event;
            return SuspendIntrinsicsKt.getSuspended();
        }
    };

    private Object launch(app.tasks.Resolver resolver, List<Object> outcomes) {
        ContinuationState state = new ContinuationState(resolver, null);
        return new PageLoadTask(k -> SentinelValues.UNIT, state, "key", reducer, null)
                .launch(new Listener(), SessionManagerTest.recorder(outcomes), 0L, 0F, 0F);
    }

    @Test
    public void theResolvedKeyIsDispatchedAndANullOneIsSkipped() {
        List<Object> outcomes = new ArrayList<>();
        assertSame(SuspendIntrinsicsKt.getSuspended(), launch(key -> "page of " + key, outcomes));
        assertEquals(List.of("page of key"), dispatched);
        // Resumed with any value, the event finishes the launch, and its completion receives
        // Status.data.
        waiting[0].resumeWith("done");
        assertEquals(List.of(Status.data), outcomes);

        // A null resolution returns Status.data directly and dispatches nothing more.
        assertSame(Status.data, launch(key -> null, outcomes));
        assertEquals(1, dispatched.size());
    }
}
