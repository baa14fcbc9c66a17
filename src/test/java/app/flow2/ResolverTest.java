package app.flow2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.assets.AbortException;
import app.cache.PageLoader2;
import app.coroutine.Sink;
import app.decode.Holder;
import app.dispatch.AbstractStage;
import app.result.Result;
import app.stream.ScaleFactory;
import core.SentinelValues;
import handle.HandleHolder;
import stream.Source;
import stream.SuspendAction;

@RunWith(RobolectricTestRunner.class)
public class ResolverTest {
    /** A builder that adds each action handed to it to the state. */
    static final class Adder extends AbstractStage<Integer, Integer, Integer> {
        @Override
        public PageLoader2.Matcher2 makeMatcher(float weight) {
            return state -> true;
        }

        @Override
        public Source buildResult(HandleHolder state, int size, char key) {
            return ScaleFactory.chain(wrapBuffer(0), (action, next) ->
                    loadPage(state, (current, k) -> new Result<>(s -> (Integer) s + (Integer) action), (short) 0));
        }
    }

    /** A counter: starts at 0 and adds the actions. */
    static final class Counter extends Resolver<Integer, Integer> {
        Counter() {
            super(0);
            connect(builders -> builders.add(new Holder(state -> true, state -> new Adder())), 'c', 0, 0L);
        }
    }

    public static SuspendAction into(List<Object> states) {
        return new SuspendAction() {
            @Override
            public Object invoke(Object value, Sink continuation) {
                states.add(value);
                return SentinelValues.UNIT;
            }
        };
    }

    public static Sink ignoring() {
        return new Sink(null) {
            @Override
            public Object resume(Object result) {
                return result;
            }
        };
    }

    @Test
    public void dispatchedActionsBecomeTheFollowingStatesInOrder() {
        Counter machine = new Counter();
        List<Object> states = new ArrayList<>();
        machine.output(true, (short) 0).collect(into(states), ignoring());

        List<Object> taken = new ArrayList<>();
        machine.emit(1, taken::add, true, (short) 0);
        machine.dispatch(2, taken::add, true, (short) 0);

        assertEquals(List.of(0, 1, 3), states);
    }

    @Test
    public void aCancelledCollectionStopsTheMachine() {
        Counter machine = new Counter();
        // Not collected yet: an action has nowhere to go.
        assertThrows(IllegalStateException.class, () -> machine.emit(1, result -> { }, true, (short) 0));

        List<Object> states = new ArrayList<>();
        SuspendAction firstOnly = new SuspendAction() {
            @Override
            public Object invoke(Object value, Sink continuation) {
                states.add(value);
                throw new AbortException();
            }
        };
        assertThrows(AbortException.class, () -> machine.output(true, (short) 0).collect(firstOnly, ignoring()));
        assertEquals(List.of(0), states);
        // The ended collection no longer counts: the machine takes no more actions.
        assertThrows(IllegalStateException.class, () -> machine.emit(1, result -> { }, true, (short) 0));
    }
}
