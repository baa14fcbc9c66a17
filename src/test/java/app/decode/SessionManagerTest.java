/*
 * Drives a SessionManager through execute, handleSession and cancelStale. Its Holder opens a
 * KeySession for each accepted key and records it in opened, and its Policy records each page it
 * is handed in pages. Each test opens a session with execute and sends requests tagged with a key.
 * It then checks which requests came out as pages and how many sessions were opened. The static
 * recorder completion is also used by other test classes.
 */
package app.decode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.coroutine.Sink;
import app.core3.AbstractHolder;
import app.dispatch.TaskState;
import app.engine.PageWrapper;
import app.flow2.HolderAdapter;
import app.misc.Listener;
import app.result.Policy;
import handle.HandleHolder;
import core.SentinelValues;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stream.Source;
import stream.SuspendAction;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {

    /** A page made for one request. */
    static final class Page extends AbstractHolder<Object> {
        final Object request;

        Page(Object request) {
            this.request = request;
        }
    }

    /** A session for one key: every request handed to it comes out as a page for that request. */
    static final class KeySession extends TaskState {
        final Object key;

        KeySession(Object key) {
            this.key = key;
        }

        /**
         * The session accepts only values equal to its own key; the preference argument is
         * ignored.
         */
        @Override
        public Matcher2 makeMatcher(float preference) {
            return value -> key.equals(value);
        }

        @Override
        public Source buildResult(HandleHolder input, int base, char tag) {
            // Takes the Source from wrapBuffer(0) and wraps each value it yields in a Page before
            // passing it to the downstream collector with the same continuation.
            Source requests = wrapBuffer(0);
            return new Source() {
                @Override
                public Object collect(SuspendAction collector, Sink continuation) {
                    return requests.collect(new SuspendAction() {
                        @Override
                        public Object invoke(Object request, Sink taken) {
                            return collector.invoke(new Page(request), taken);
                        }
                    }, continuation);
                }
            };
        }
    }

    /**
     * Every KeySession the owner's factory creates, in creation order; its size counts the
     * sessions opened.
     */
    final List<Object> opened = new ArrayList<>();
    final List<Object> pages = new ArrayList<>();
    /**
     * Records each value the manager hands on and always returns UNIT, so delivering a page never
     * suspends.
     */
    final Policy policy = (value, completion) -> {
        pages.add(value);
        return SentinelValues.UNIT;
    };
    /**
     * Accepts every key except "refused"; the tests rely on that key opening no session.
     */
    final Holder owner = new Holder(key -> !"refused".equals(key), key -> {
        KeySession session = new KeySession(key);
        opened.add(session);
        return session;
    });
    final SessionManager manager = new SessionManager(owner, new Listener(), (HandleHolder) () -> null, policy);

    /**
     * Returns a completion that appends whatever it is resumed with to outcomes, so tests can
     * count completions and inspect failures.
     */
    public static Sink recorder(List<Object> outcomes) {
        return new Sink(null) {
            @Override
            public Object resume(Object result) {
                outcomes.add(result);
                return result;
            }
        };
    }

    private Object request(Object request, Object key) {
        // Sends request, tagged with key, into the manager with a fresh completion whose outcomes
        // are not checked and fixed extra arguments 0.5F and 0.
        return manager.handleSession$assetloader_core(request, key, recorder(new ArrayList<>()), 0.5F, 0);
    }

    @Test
    public void aRequestRunsThroughItsSessionToThePageItAskedFor() {
        // The first execute for key a opens exactly one session and completes with UNIT without
        // suspending.
        assertSame(SentinelValues.UNIT, manager.execute$assetloader_core("a", recorder(new ArrayList<>()), (short) 0, false));
        assertEquals(1, opened.size());

        assertSame(SentinelValues.UNIT, request("first", "a"));
        // A request for another key is not the open session's.
        request("second", "b");

        // Only the request for a reached the policy, wrapped in a HolderAdapter whose PageWrapper
        // holds the session and the Page.
        assertEquals(1, pages.size());
        PageWrapper wrapper = ((HolderAdapter<?>) pages.get(0)).wrapper;
        assertSame(opened.get(0), wrapper.session);
        assertEquals("first", ((Page) wrapper.entry).request);

        // A second execute while the session is open opens nothing.
        manager.execute$assetloader_core("c", recorder(new ArrayList<>()), (short) 0, false);
        assertEquals(1, opened.size());
    }

    @Test
    public void aStaleSessionIsCancelledAndTheNextKeyOpensAnother() {
        manager.execute$assetloader_core("a", recorder(new ArrayList<>()), (short) 0, false);
        // The same key is not stale: the session stays open.
        manager.cancelStale$assetloader_core("a", recorder(new ArrayList<>()), false, (short) 0);
        request("kept", "a");
        assertEquals(1, pages.size());

        // A different key makes the open session stale: cancelStale cancels it and returns UNIT,
        // so a later request for a no longer yields a page.
        assertSame(SentinelValues.UNIT, manager.cancelStale$assetloader_core("b", recorder(new ArrayList<>()), false, (short) 0));
        request("dropped", "a");
        assertEquals(1, pages.size());

        // A key the owner refuses opens nothing; the next accepted one does.
        manager.execute$assetloader_core("refused", recorder(new ArrayList<>()), (short) 0, false);
        manager.execute$assetloader_core("b", recorder(new ArrayList<>()), (short) 0, false);
        assertEquals(2, opened.size());
        request("new", "b");
        assertEquals(2, pages.size());
        assertTrue(((HolderAdapter<?>) pages.get(1)).wrapper.entry instanceof Page);
    }
}
