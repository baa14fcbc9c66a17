/*
 * Runs Gauge, a small state machine whose one builder adds each meter reading to the state, and
 * checks the list of states it emits as readings arrive.
 */
package app.assets;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cache.PageState;
import app.core3.OrderMode;
import app.decode.Holder;
import app.flow2.Resolver;
import app.flow2.ResolverTest;
import app.function.Mapper;
import app.result.Result;
import pipeline.Pipeline;
import pipeline.Pipelines;
import source.Sources;

@RunWith(RobolectricTestRunner.class)
public class ParserTest {
    /** A machine whose state, while below 10, grows by each reading of its meter. */
    static final class Gauge extends Resolver<Integer, Object> {
        Gauge(Pipeline<Integer> readings) {
            super(0);
            // add turns a reading into a result that adds the reading to the old state; for
            // example, a reading of 4 on state 0 gives 4.
            Mapper<Integer, PageState<Integer>, Object, Object> add =
                    (reading, state, completion) -> new Result<>(old -> (Integer) old + reading);
            // Both the holder's test and the parser's test require a state below 10, so no reading
            // is applied once the state reaches 10 or more.
            connect(builders -> builders.add(new Holder(state -> (Integer) state < 10,
                    state -> new Parser<>(s -> (Integer) s < 10, Sources.fromPipeline(readings), OrderMode.ORDERED, add))),
                    'g', 0, 0L);
        }
    }

    @Test
    public void eachValueOfTheInputBecomesAStateWhileTheMachineIsInTheParsersState() {
        Pipeline<Integer> readings = Pipelines.create(0, null, null, 7);
        Gauge machine = new Gauge(readings);
        List<Object> states = new ArrayList<>();
        // Collecting starts before any reading is sent, so the initial state 0 is recorded first.
        machine.output(true, (short) 0).collect(ResolverTest.into(states), ResolverTest.ignoring());

        // Trace: 0 plus 4 gives 4, then 4 plus 7 gives 11.
        for (int reading : new int[] {4, 7, 5}) {
            readings.send(reading, result -> { });
        }

        // At 11 the machine has left the parser's state: the 5 is not applied.
        assertEquals(List.of(0, 4, 11), states);
    }
}
