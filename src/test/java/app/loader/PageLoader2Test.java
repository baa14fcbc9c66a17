/*
 * Checks how PageLoader2 reacts when the node's reducer reports a state with no result. The
 * reducer's outcome feeds the collector a ControlHelper and then a NoResult. The test expects
 * runSuspend to return SentinelValues.INSTANCE and the reducer's dispatch to have received just
 * InstanceHolder.INSTANCE. The output and emit methods return null here.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.action.Outcome;
import app.asset.InstanceHolder;
import app.cache.Reducer;
import app.common.Listener;
import app.coroutine.Sink;
import app.decode.ControlHelper;
import app.decode.SessionManagerTest;
import app.event.Event;
import app.flow2.NoResult;
import app.util.Node;
import continuation.Callback;
import core.SentinelValues;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stream.Source;
import stream.SuspendAction;

@RunWith(RobolectricTestRunner.class)
public class PageLoader2Test {

    @Test
    public void aStateWithoutResultIsAnsweredWithTheNoResultAction() {
        List<Object> dispatched = new ArrayList<>();
        Node node = new Node();
        node.reducer = new Reducer() {
            public Source output(boolean flag, short tag) {
                return null;
            }

            public Object emit(Object value, Callback callback, boolean flag, short tag) {
                return null;
            }

            public Outcome reduce(boolean flags, short len) {
                return new Outcome() {
                    @Override
                    public Object collect(SuspendAction collector, Sink continuation) {
                        // The answer to this first value is dropped, and collect returns only the
                        // collector's answer to the NoResult.
                        collector.invoke(new ControlHelper() { }, continuation);
                        return collector.invoke(new NoResult(), continuation);
                    }
                };
            }

            public Object dispatch(Object value, Event event, boolean create, short record) {
                // Each dispatched action is recorded, so the test can see that exactly one action
                // was sent.
                dispatched.add(value);
                return SentinelValues.UNIT;
            }
        };

        // SessionManagerTest.recorder gets a fresh list whose contents the test does not check.
        Object outcome = new PageLoader2(node, null).runSuspend(new Listener(), SessionManagerTest.recorder(new ArrayList<>()), 0F);

        assertSame(SentinelValues.INSTANCE, outcome);
        assertEquals(List.of(InstanceHolder.INSTANCE), dispatched);
    }
}
