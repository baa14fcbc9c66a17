/*
 * Tests Resolver-based state machines, and Combiner.combine, on a small Counter whose only
 * builder, Adder, adds each action to the state. Each test starts collecting output into a list
 * before sending any action, so every state reached is recorded in order, the initial one
 * included. Completions made by recorder show how a collection ended. The static into and ignoring
 * helpers are also used by other test classes.
 */
package app.flow2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.assets.AbortException;
import app.cache.PageLoader2;
import app.coroutine.Sink;
import app.decode.Holder;
import app.decode.SessionManagerTest;
import app.dispatch.AbstractStage;
import app.result.Result;
import app.stream.ScaleFactory;
import core.Context2;
import core.SentinelValues;
import handle.HandleHolder;
import pipeline.Pipeline;
import pipeline.Pipelines;
import source.Sources;
import stream.Source;
import stream.SuspendAction;
import support.Combiner;

@RunWith(RobolectricTestRunner.class)
public class ResolverTest {
    /** A builder that adds each action handed to it to the state. */
    static final class Adder extends AbstractStage<Integer, Integer, Integer> {
        /**
         * Matches every state, so this builder stays active for the whole run.
         */
        @Override
        public PageLoader2.Matcher2 makeMatcher(float weight) {
            return state -> true;
        }

        @Override
        public Source buildResult(HandleHolder state, int size, char key) {
            // Chains the buffered actions so that each one loads a page whose Result maps the
            // current state s to s plus the action; for example, state 1 and action 2 give 3.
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

    /**
     * A collector that appends each value and returns UNIT, so collection never suspends.
     */
    public static SuspendAction into(List<Object> states) {
        return new SuspendAction() {
            @Override
            public Object invoke(Object value, Sink continuation) {
                states.add(value);
                return SentinelValues.UNIT;
            }
        };
    }

    /**
     * A completion that ignores the outcome by returning it unchanged.
     */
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
        // Collection starts before any action, so the initial state 0 is captured.
        machine.output(true, (short) 0).collect(into(states), ignoring());

        List<Object> taken = new ArrayList<>();
        // emit and dispatch both apply actions here: 0 plus 1 gives 1, then 1 plus 2 gives 3.
        machine.emit(1, taken::add, true, (short) 0);
        machine.dispatch(2, taken::add, true, (short) 0);

        assertEquals(List.of(0, 1, 3), states);
    }

    @Test
    public void aFailingCollectorEndsTheCollectionWithItsFailure() {
        Counter machine = new Counter();
        List<Object> states = new ArrayList<>();
        List<Object> outcomes = new ArrayList<>();
        // Throws on the state 6, which arrives after actions 1, 2 and 3 give 1, 3 and 6, so only
        // 0, 1 and 3 are recorded.
        SuspendAction upToSix = new SuspendAction() {
            @Override
            public Object invoke(Object value, Sink continuation) {
                if (Integer.valueOf(6).equals(value)) {
                    throw new AbortException();
                }
                states.add(value);
                return SentinelValues.UNIT;
            }
        };
        machine.output(true, (short) 0).collect(upToSix, SessionManagerTest.recorder(outcomes));
        for (int action : new int[] {1, 2, 3}) {
            machine.emit(action, result -> { }, true, (short) 0);
        }

        assertEquals(List.of(0, 1, 3), states);
        // The thrown AbortException ends the collection once, reaching the completion as a
        // Context2.Failure.
        assertEquals(1, outcomes.size());
        assertTrue(((Context2.Failure) outcomes.get(0)).exception instanceof AbortException);
        // The ended collection no longer counts: the machine takes no more actions.
        assertThrows(IllegalStateException.class, () -> machine.emit(4, result -> { }, true, (short) 0));
    }

    @Test
    public void aFailedChangeEndsTheCombinedStatesWithItsFailure() {
        IllegalArgumentException boom = new IllegalArgumentException("boom");
        // A single builder, active in every state, that appends each action to the state but
        // throws boom for the action "boom".
        List<Object> builders = List.of(new Holder(state -> true, state -> new ChainedStateMachineTest.OnAction(s -> true,
                (old, action) -> {
                    if ("boom".equals(action)) {
                        throw boom;
                    }
                    return old + (String) action;
                })));
        Pipeline<String> actions = Pipelines.create(0, null, null, 7);
        List<Object> states = new ArrayList<>();
        List<Object> outcomes = new ArrayList<>();
        // Combines the pipeline's actions with the builders, starting from the state "p1" given by
        // the supplier.
        Combiner.combine(Sources.fromPipeline(actions), () -> "p1", builders, (byte) 0, 'c')
                .collect(into(states), SessionManagerTest.recorder(outcomes));
        for (String action : List.of("a", "boom", "d")) {
            actions.send(action, result -> { });
        }

        // "a" gives p1a, and "boom" ends the flow with its exception, so "d" never changes the
        // state.
        assertEquals(List.of("p1", "p1a"), states);
        assertEquals(1, outcomes.size());
        assertSame(boom, ((Context2.Failure) outcomes.get(0)).exception);
    }
}
