/*
 * Checks that a Decryptor passes its argument and the text fetched from the PageSource to its
 * step, and returns the suspended marker when the step suspends. A failure later resumed into the
 * continuation that the step received must reach the outer completion as a Context2.Failure
 * carrying that same exception.
 */
package app.decode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.coroutine.Sink;
import core.Context2;
import core.Guard;
import coroutine.SuspendIntrinsicsKt;
import function.Invoker;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import page.PageSource;

@RunWith(RobolectricTestRunner.class)
public class DecryptorTest {

    @Test
    public void aStepThatFailsHandsItsFailureToTheCompletion() {
        List<Object[]> calls = new ArrayList<>();
        // Records each call, so the test can later resume the continuation that the Decryptor
        // handed to the step.
        Invoker step = (argument, fetched, continuation) -> {
            calls.add(new Object[] {argument, fetched, continuation});
            return SuspendIntrinsicsKt.getSuspended();
        };
        PageSource source = (mode, flags, weight) -> "fetched";
        List<Object> outcomes = new ArrayList<>();

        Object first = new Decryptor(step, null).invoke("argument", source, SessionManagerTest.recorder(outcomes));

        assertSame(SuspendIntrinsicsKt.getSuspended(), first);
        assertEquals("argument", calls.get(0)[0]);
        assertEquals("fetched", calls.get(0)[1]);
        IOException failure = new IOException("read failed");
        ((Sink) calls.get(0)[2]).resumeWith(Guard.wrap(failure));
        assertEquals(1, outcomes.size());
        assertSame(failure, ((Context2.Failure) outcomes.get(0)).exception);
    }
}
