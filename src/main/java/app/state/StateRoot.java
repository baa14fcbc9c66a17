/*
 * Keeps one lazily created StateRoot. Its chain, head and body fields all start as the root
 * itself, so any path through them ends at this counter and node.
 */
package app.state;

import app.metrics.Counter;
import app.nodes.Node;

public class StateRoot {
    private static StateRoot instance;
    // The chain chain.head.body walks back to this root.
    public StateRoot chain = this;
    public StateRoot head = this;
    public StateRoot body = this;
    public Counter counter = new Counter();
    public Node node = new Node();

    public static StateRoot create() {
        if (instance == null) {
            instance = new StateRoot();
        }
        return instance;
    }
}
