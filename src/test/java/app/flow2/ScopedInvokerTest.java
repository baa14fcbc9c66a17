package app.flow2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.coroutine.Sink;
import core.SentinelValues;
import coroutine.SuspendIntrinsicsKt;
import functions.Handler2;
import pipeline.Pipeline;
import pipeline.Pipelines;
import source.Sources;
import stream.SuspendAction;

@RunWith(RobolectricTestRunner.class)
public class ScopedInvokerTest {
    @Test
    public void mappedActionsWaitForTheirUpstreamAndForASuspendedCollector() {
        // The machine's action mapper: positive actions times ten, the others dropped.
        Handler2<Integer, Integer> mapper = action -> action > 0 ? action * 10 : null;
        ChainedStateMachine machine = new ChainedStateMachine<>(state -> true, null, mapper, null);
        Pipeline<Integer> actions = Pipelines.create(0, null, null, 7);

        List<Object> got = new ArrayList<>();
        List<Sink> waiting = new ArrayList<>();
        SuspendAction collector = new SuspendAction() {
            @Override
            public Object invoke(Object value, Sink continuation) {
                got.add(value);
                if (got.size() == 1) {
                    waiting.add(continuation);
                    return SuspendIntrinsicsKt.getSuspended();
                }
                return SentinelValues.UNIT;
            }
        };
        Object collecting = new ScopedInvoker(Sources.fromPipeline(actions), machine).collect(collector, null);
        // Nothing sent yet: collecting waits for its upstream.
        assertSame(SuspendIntrinsicsKt.getSuspended(), collecting);

        actions.send(1, result -> { });
        List<Object> sent = new ArrayList<>();
        // The collector still holds the first value: these wait in the channel.
        assertSame(SuspendIntrinsicsKt.getSuspended(), actions.send(-1, sent::add));
        actions.send(2, sent::add);
        assertEquals(List.of(10), got);

        // Resumed, the step goes on from where it suspended and the next values come through.
        waiting.get(0).resumeWith(SentinelValues.UNIT);
        assertEquals(List.of(10, 20), got);
        assertEquals(2, sent.size());
    }
}
