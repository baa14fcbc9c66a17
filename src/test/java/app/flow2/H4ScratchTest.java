package app.flow2;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cache.PageLoader2;
import app.coroutine.Sink;
import app.dispatch.AbstractStage;
import app.result.Result;
import app.stream.ScaleFactory;
import core.SentinelValues;
import handle.HandleHolder;
import stream.Source;
import stream.SuspendAction;

@RunWith(RobolectricTestRunner.class)
public class H4ScratchTest {
    /** Adds each action to the state. */
    static final class OnAction extends AbstractStage<Integer, Integer, Object> {
        @Override
        public PageLoader2.Matcher2 makeMatcher(float weight) {
            return state -> true;
        }

        @Override
        public Source buildResult(HandleHolder state, int size, char key) {
            return ScaleFactory.chain(wrapBuffer(0), (action, k) ->
                    loadPage(state, (current, k2) -> new Result<>(s -> (Integer) s + (Integer) action), (short) 0));
        }
    }

    static final class Counter extends Resolver<Integer, Object> {
        Counter() {
            super(0);
            connect(collector -> collector.add(new app.decode.Holder(s -> true, s -> new OnAction())), 'c', 0, 0L);
        }
    }

    @Test
    public void machine() {
        Counter machine = new Counter();
        List<Object> got = new ArrayList<>();
        List<Object> ends = new ArrayList<>();
        Object r = machine.output(true, (short) 0).collect(new SuspendAction() {
            @Override
            public Object invoke(Object value, Sink continuation) {
                got.add(value);
                return SentinelValues.UNIT;
            }
        }, new Sink(null) {
            @Override
            public Object resume(Object result) {
                ends.add(result);
                return result;
            }
        });
        System.out.println("collect -> " + r + " got " + got);
        List<Object> taken = new ArrayList<>();
        Object d1 = machine.emit(1, taken::add, true, (short) 0);
        System.out.println("emit1 -> " + d1 + " got " + got + " taken " + taken + " ends " + ends);
        Object d2 = machine.emit(2, taken::add, true, (short) 0);
        System.out.println("emit2 -> " + d2 + " got " + got + " taken " + taken + " ends " + ends);
        assertEquals(List.of(0, 1, 3), got);
    }
}
