/*
 * Checks that ActionQueue keeps actions per key. runPending runs only the actions enqueued under
 * the given key, in enqueue order, and does nothing for a key with nothing queued.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ActionQueueTest {

    @Test
    public void runPendingRunsOnlyThatKeysActionsInOrder() {
        ActionQueue queue = ActionQueue.getInstance(false, (byte) 0);
        List<String> ran = new ArrayList<>();
        queue.enqueue("q-a", () -> ran.add("a1"));
        queue.enqueue("q-b", () -> ran.add("b1"));
        queue.enqueue("q-a", () -> ran.add("a2"));

        // a1 and a2 run here, while b1 stays queued under its own key.
        queue.runPending("q-a");
        assertEquals(List.of("a1", "a2"), ran);

        queue.runPending("q-unknown");
        assertEquals(List.of("a1", "a2"), ran);

        queue.runPending("q-b");
        assertEquals(List.of("a1", "a2", "b1"), ran);
    }
}
