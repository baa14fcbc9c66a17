/*
 * Tests the coroutine builders against Recorder, a completion that keeps every result it is
 * resumed with. Started blocks hand their value or thrown exception to the completion. A created
 * coroutine runs only when resumed, and only once. A block returning the suspended marker
 * completes when its parked continuation is resumed. The private suspendForResult gives either a
 * value or the marker. Context elements combine and are removed by key.
 */
package app.coroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import core.Context2;
import core.Guard;
import coroutine.AppInit;
import coroutine.SuspendIntrinsicsKt;
import functions.Handler2;
import functions.TaskInterface;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class CoroutineBuildersKtTest {

    /** A completion that records every outcome it is resumed with. */
    static final class Recorder implements StringDecoder<Object> {
        /**
         * Kept in call order, so tests can check both how often and with what the completion was
         * resumed.
         */
        final List<Object> outcomes = new ArrayList<>();

        @Override
        public ExecutionContext getContext() {
            return ExecutionContext.EMPTY;
        }

        @Override
        public void resumeWith(Object result) {
            outcomes.add(result);
        }
    }

    @Test
    public void startedBlocksHandTheirValueToTheCompletion() {
        Recorder withReceiver = new Recorder();
        CoroutineBuildersKt.startCoroutine(new TaskInterface<String, StringDecoder<? super Object>, Object>() {
            @Override
            public Object invoke(String receiver, StringDecoder<? super Object> continuation) {
                // The receiver four has length 4, so the recorder must hold exactly one outcome,
                // 4.
                return receiver.length();
            }
        }, "four", withReceiver);
        assertEquals(List.of(4), withReceiver.outcomes);

        Recorder noReceiver = new Recorder();
        CoroutineBuildersKt.startCoroutineNoReceiver(new Handler2<StringDecoder<? super Object>, Object>() {
            @Override
            public Object invoke(StringDecoder<? super Object> continuation) {
                return "done";
            }
        }, noReceiver);
        assertEquals(List.of("done"), noReceiver.outcomes);
    }

    @Test
    public void aThrowingBlockHandsItsExceptionToTheCompletion() {
        Recorder completion = new Recorder();
        IllegalStateException boom = new IllegalStateException("boom");
        CoroutineBuildersKt.startCoroutineNoReceiver(new Handler2<StringDecoder<? super Object>, Object>() {
            @Override
            public Object invoke(StringDecoder<? super Object> continuation) {
                // The block throws instead of returning, and the builder must turn the throw into
                // a failed result for the completion.
                throw boom;
            }
        }, completion);
        assertEquals(1, completion.outcomes.size());
        try {
            // Guard.check rethrows the exception held in a failed result, so catching it here
            // proves the same exception object was handed on.
            Guard.check(completion.outcomes.get(0));
            fail("the failure was not handed on");
        } catch (IllegalStateException e) {
            assertSame(boom, e);
        }
    }

    @Test
    public void aCreatedCoroutineRunsOnlyOnResumeAndOnce() {
        Recorder completion = new Recorder();
        int[] runs = {0};
        StringDecoder<core.SentinelValues> coroutine = CoroutineBuildersKt.createCoroutineNoReceiver(
                new Handler2<StringDecoder<? super Object>, Object>() {
                    @Override
                    public Object invoke(StringDecoder<? super Object> continuation) {
                        return ++runs[0];
                    }
                }, completion);
        // Creating the coroutine alone must not run its block.
        assertEquals(0, runs[0]);
        // Resuming with a successful unit value runs the block once and hands its return value, 1,
        // to the completion.
        coroutine.resumeWith(Context2.success(core.SentinelValues.value));
        assertEquals(1, runs[0]);
        assertEquals(List.of(1), completion.outcomes);
        try {
            // A second resume must throw IllegalStateException without running the block again, so
            // runs stays 1.
            coroutine.resumeWith(Context2.success(core.SentinelValues.value));
            fail("resumed twice");
        } catch (IllegalStateException expected) {
            assertEquals(1, runs[0]);
        }
    }

    @Test
    public void aBlockThatSuspendsCompletesWhenItResumesItsContinuation() {
        Recorder completion = new Recorder();
        List<StringDecoder<? super Object>> parked = new ArrayList<>();
        CoroutineBuildersKt.startCoroutine(new TaskInterface<Object, StringDecoder<? super Object>, Object>() {
            @Override
            public Object invoke(Object receiver, StringDecoder<? super Object> continuation) {
                parked.add(continuation);
                // Returning the suspended marker means the block has not finished, so nothing
                // reaches the completion until the parked continuation is resumed.
                return SuspendIntrinsicsKt.getSuspended();
            }
        }, null, completion);
        assertTrue(completion.outcomes.isEmpty());
        parked.get(0).resumeWith("later");
        assertEquals(List.of("later"), completion.outcomes);
    }

    @Test
    public void suspendForResultGivesTheValueOrTheSuspendedMarker() throws Exception {
        // suspendForResult is private, so the test reaches it by reflection.
        Method suspendForResult = CoroutineBuildersKt.class.getDeclaredMethod("suspendForResult", Handler2.class, StringDecoder.class);
        suspendForResult.setAccessible(true);
        Recorder completion = new Recorder();
        Object atOnce = suspendForResult.invoke(null, (Handler2<StringDecoder<Object>, Object>) c -> {
            // The continuation is resumed before the block returns, so the value is ready and the
            // call returns 7 directly instead of the marker.
            c.resumeWith(7);
            return null;
        }, completion);
        assertEquals(7, atOnce);

        List<StringDecoder<Object>> parked = new ArrayList<>();
        Object later = suspendForResult.invoke(null, (Handler2<StringDecoder<Object>, Object>) c -> {
            // The continuation is parked without being resumed, so the call gives the
            // COROUTINE_SUSPENDED marker; the later resume with 8 goes to the completion.
            parked.add(c);
            return null;
        }, completion);
        assertSame(AppInit.COROUTINE_SUSPENDED, later);
        parked.get(0).resumeWith(8);
        assertEquals(List.of(8), completion.outcomes);
    }

    /**
     * Two separate key objects, so elements made with them sit under different keys.
     */
    static final ExecutionContext.Context4<Named> FIRST = new ExecutionContext.Context4<Named>() { };
    static final ExecutionContext.Context4<Named> SECOND = new ExecutionContext.Context4<Named>() { };

    /**
     * A context element made with one of the two keys; it carries a name so that fold results can
     * be read.
     */
    static final class Named extends ContextElement {
        final String name;

        Named(ExecutionContext.Context4<Named> key, String name) {
            super(key);
            this.name = name;
        }
    }

    @Test
    public void contextElementsCombineAndAreRemovedByKey() {
        Named first = new Named(FIRST, "first");
        Named second = new Named(SECOND, "second");
        assertSame(first, first.get(FIRST));
        assertNull(first.get(SECOND));

        ExecutionContext both = first.plus(second);
        assertSame(first, both.get(FIRST));
        assertSame(second, both.get(SECOND));
        // fold visits first and then second, so the names join to first;second;.
        String names = both.fold("", (acc, element) -> acc + ((Named) element).name + ";");
        assertEquals("first;second;", names);

        ExecutionContext rest = both.minusKey(FIRST);
        assertNull(rest.get(FIRST));
        assertSame(second, rest.get(SECOND));
        // Removing the only element's own key leaves exactly the EMPTY context.
        assertSame(ExecutionContext.EMPTY, first.minusKey(FIRST));
        Named replaced = new Named(FIRST, "again");
        // Adding an element whose key is already present replaces the old element under that key.
        assertSame(replaced, both.plus(replaced).get(FIRST));
    }
}
