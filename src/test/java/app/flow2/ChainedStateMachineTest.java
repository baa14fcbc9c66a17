package app.flow2;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.assets.Parser;
import app.cache.PageLoader2;
import app.cache.PageState;
import app.core3.OrderMode;
import app.core3.AbstractHolder;
import app.decode.Holder;
import app.dispatch.AbstractStage;
import app.function.Mapper;
import app.result.Result;
import app.stream.ScaleFactory;
import functions.TaskInterface;
import handle.HandleHolder;
import pipeline.Pipeline;
import pipeline.Pipelines;
import source.Sources;
import stream.Source;

@RunWith(RobolectricTestRunner.class)
public class ChainedStateMachineTest {
    /** A builder that, in the states it accepts, makes the next state of each action by the rule. */
    static final class OnAction extends AbstractStage<Object, Object, Object> {
        final PageLoader2.Matcher2 accepts;
        final TaskInterface<Object, Object, Object> rule;

        OnAction(PageLoader2.Matcher2 accepts, TaskInterface<Object, Object, Object> rule) {
            this.accepts = accepts;
            this.rule = rule;
        }

        @Override
        public PageLoader2.Matcher2 makeMatcher(float weight) {
            return accepts;
        }

        @Override
        public Source buildResult(HandleHolder state, int size, char key) {
            return ScaleFactory.chain(wrapBuffer(0), (action, next) ->
                    loadPage(state, (current, k) -> new Result<>(old -> rule.invoke(old, action)), (short) 0));
        }
    }

    /** The sub-machine, a running total: starts where it is told and adds the numbers it is handed. */
    static final class Total extends Resolver<Integer, Integer> {
        Total(int start) {
            super(start);
            connect(builders -> builders.add(new Holder(state -> true,
                    state -> new OnAction(s -> true, (old, action) -> (Integer) old + (Integer) action))), 't', 0, 0L);
        }
    }

    /**
     * The machine: "go" leads from idle to counting; while counting, a tally sub-machine takes
     * the numbers, and once it reaches 3 the machine is done and handles actions itself again.
     */
    static final class Machine extends Resolver<Object, Object> {
        Machine() {
            super("idle");
            connect(builders -> {
                PageLoader2.Matcher2 counting = s -> String.valueOf(s).startsWith("counting");
                builders.add(new Holder(state -> !counting.matches(state),
                        state -> new OnAction(s -> !counting.matches(s),
                                (old, action) -> "go".equals(action) ? "counting 0" : "ignored " + action)));
                builders.add(new Holder(counting::matches,
                        state -> new ChainedStateMachine<Integer, Integer, Object, Object, Object>(
                                counting,
                                new Total(0),
                                action -> action instanceof Integer ? (Integer) action : null,
                                (s, count) -> (AbstractHolder<Object>) new Result<>(
                                        old -> count < 3 ? "counting " + count : "done"))));
            }, 'm', 0, 0L);
        }
    }

    @Test
    public void aSubMachineTakesOverInItsStateAndHandsBack() {
        Machine machine = new Machine();
        List<Object> states = new ArrayList<>();
        machine.output(true, (short) 0).collect(ResolverTest.into(states), ResolverTest.ignoring());

        for (Object action : List.of("go", 1, 2, 4)) {
            machine.emit(action, result -> { }, true, (short) 0);
        }

        // The sub-machine's first state comes back as "counting 0" too; once it has handed back,
        // the 4 no longer reaches it (it would count to 7) and the machine handles it itself.
        assertEquals(List.of("idle", "counting 0", "counting 0", "counting 1", "done", "ignored 4"), states);
    }

    /** Below 10 a running total takes the actions; at 10 or more each payout is taken off the state. */
    static final class Wallet extends Resolver<Integer, Object> {
        final List<Total> totals = new ArrayList<>();

        Wallet(Pipeline<Integer> payouts) {
            super(0);
            Mapper<Integer, PageState<Integer>, Object, Object> pay =
                    (payout, state, completion) -> new Result<>(old -> (Integer) old - payout);
            connect(builders -> {
                builders.add(new Holder(state -> (Integer) state < 10, state -> {
                    Total total = new Total((Integer) state);
                    totals.add(total);
                    return new ChainedStateMachine<Integer, Integer, Object, Object, Object>(s -> (Integer) s < 10, total,
                            action -> action instanceof Integer ? (Integer) action : null,
                            (s, sum) -> (AbstractHolder<Object>) new Result<>(old -> sum));
                }));
                builders.add(new Holder(state -> (Integer) state >= 10, state -> new Parser<>(s -> (Integer) s >= 10,
                        Sources.fromPipeline(payouts), OrderMode.ORDERED, pay)));
            }, 'w', 0, 0L);
        }
    }

    @Test
    public void aCancelledSubMachineHandsNothingOn() {
        Pipeline<Integer> payouts = Pipelines.create(0, null, null, 7);
        Wallet machine = new Wallet(payouts);
        List<Object> states = new ArrayList<>();
        machine.output(true, (short) 0).collect(ResolverTest.into(states), ResolverTest.ignoring());

        for (int action : new int[] {3, 4, 5}) {
            machine.emit(action, result -> { }, true, (short) 0);
        }
        payouts.send(8, result -> { });
        machine.emit(1, result -> { }, true, (short) 0);
        assertEquals(List.of(0, 3, 7, 12, 4, 5), states);
        assertEquals(2, machine.totals.size());

        // The first total's stage was cancelled at 12: its new total (12 - 10) is not applied.
        machine.totals.get(0).emit(-10, result -> { }, true, (short) 0);
        machine.emit(1, result -> { }, true, (short) 0);
        assertEquals(List.of(0, 3, 7, 12, 4, 5, 6), states);
    }
}
