/*
 * Checks that a StateMachine used as a change applies its function to the current state. A
 * Resolver starts at 3 with one builder whose Each step answers every action with the same
 * doubling StateMachine. The test collects the states, emits two actions and expects 3, 6 and 12.
 * The action's value plays no part; only the number of actions counts.
 */
package u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cache.PageLoader2;
import app.core3.AbstractHolder;
import app.decode.Holder;
import app.dispatch.AbstractStage;
import app.flow2.Resolver;
import app.flow2.ResolverTest;
import app.stream.ScaleFactory;
import handle.HandleHolder;
import stream.Source;

@RunWith(RobolectricTestRunner.class)
public class StateMachineTest {
    /** A builder that answers each action with the same change. */
    static final class Each extends AbstractStage<Integer, Integer, Integer> {
        final AbstractHolder<Integer> change;

        Each(AbstractHolder<Integer> change) {
            this.change = change;
        }

        @Override
        public PageLoader2.Matcher2 makeMatcher(float weight) {
            return state -> true;
        }

        @Override
        public Source buildResult(HandleHolder state, int size, char key) {
            // The action is ignored and the stored change is returned for every step, so each emit
            // applies it once.
            return ScaleFactory.chain(wrapBuffer(0), (action, next) -> loadPage(state, (current, k) -> change, (short) 0));
        }
    }

    @Test
    public void aStateMachineChangeMapsTheCurrentState() throws Exception {
        StateMachine<Integer, Integer> twice = new StateMachine<>(s -> s * 2);
        Resolver<Integer, Integer> machine = new Resolver<>(3) {
            {
                connect(builders -> builders.add(new Holder(state -> true, state -> new Each(twice))), 'd', 0, 0L);
            }
        };
        List<Object> states = new ArrayList<>();
        // Collection starts before any emit, so the initial 3 is recorded too.
        machine.output(true, (short) 0).collect(ResolverTest.into(states), ResolverTest.ignoring());

        machine.emit(1, result -> { }, true, (short) 0);
        machine.emit(1, result -> { }, true, (short) 0);

        // 3 is doubled to 6 by the first action and to 12 by the second.
        assertEquals(List.of(3, 6, 12), states);
    }
}
