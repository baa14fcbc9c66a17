/*
 * Exercises TaskDelegate with sessions whose pages never arrive. It checks how a new value
 * replaces earlier sessions, and that a failure while opening a session leaves the shared lock
 * free. Each IdleSession's result source suspends on every collect, so a session stays open until
 * it is replaced. The test feeds one value twice and then a new one, and checks what the owner
 * node holds, what the scope applied and which sessions were opened.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import app.core3.AbstractHolder;
import app.coroutine.Sink;
import app.decode.Holder;
import app.decode.SessionManager;
import app.dispatch.TaskState;
import app.lock.Handle;
import app.misc.Listener;
import app.model.Node;
import app.result.Frame;
import handle.HandleHolder;
import core.SentinelValues;
import coroutine.SuspendIntrinsicsKt;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stream.Source;
import stream.SuspendAction;

@RunWith(RobolectricTestRunner.class)
public class TaskDelegateTest {

    /** A session for one key whose pages never come. */
    static final class IdleSession extends TaskState {
        final Object key;

        IdleSession(Object key) {
            this.key = key;
        }

        @Override
        public Matcher2 makeMatcher(float preference) {
            // This is a reference comparison, so a session matches only the very key it was opened
            // for.
            return value -> key == value;
        }

        @Override
        public Source buildResult(HandleHolder input, int base, char tag) {
            return new Source() {
                @Override
                public Object collect(SuspendAction collector, Sink continuation) {
                    // The source never emits and never completes.
                    return SuspendIntrinsicsKt.getSuspended();
                }
            };
        }
    }

    static SessionManager manager(Holder owner) {
        return new SessionManager(owner, new Listener(), (HandleHolder) () -> null, (value, completion) -> SentinelValues.UNIT);
    }

    /**
     * This completion hands back whatever result it is resumed with.
     */
    static final Sink NO_COMPLETION = new Sink(null) {
        @Override
        public Object resume(Object result) {
            return result;
        }
    };

    @Test
    public void aNewValueReplacesStaleSessionsAndAFailingStepFreesTheLock() {
        List<Object> opened = new ArrayList<>();
        List<Object> applied = new ArrayList<>();
        Frame scope = (value, completion) -> {
            applied.add(value);
            return SentinelValues.UNIT;
        };
        Node owner = new Node();
        Handle lock = new Handle();
        SessionManager manager = manager(new Holder(key -> true, key -> {
            opened.add(key);
            return new IdleSession(key);
        }));
        TaskDelegate delegate = new TaskDelegate(owner, lock, List.of(manager), scope);
        AbstractHolder first = new AbstractHolder() { };
        AbstractHolder second = new AbstractHolder() { };

        // The first value leaves its session waiting on an idle source, so invoke reports PENDING.
        assertSame(SentinelValues.PENDING, delegate.invoke(first, NO_COMPLETION));
        delegate.invoke(first, NO_COMPLETION);
        delegate.invoke(second, NO_COMPLETION);

        assertSame(second, owner.value);
        assertEquals(List.of(first, second), applied);
        // Repeating first opens no session and applies nothing more, while second opens and
        // applies one of its own.
        assertEquals(List.of(first, second), opened);

        TaskDelegate failing = new TaskDelegate(new Node(), lock, List.of(manager(new Holder(key -> true, key -> {
            throw new IllegalStateException("no session");
        }))), scope);
        assertThrows(IllegalStateException.class, () -> failing.invoke(first, NO_COMPLETION));
        // The same lock is taken at once after the failure, which shows the failing invoke
        // released it.
        assertSame(SentinelValues.UNIT, lock.apply(null, NO_COMPLETION));
    }
}
