/*
 * Keeps one lazily created StateNode whose first and second fields point at itself, so
 * first.second.counter reaches its own counter.
 */
package app.state;

import app.adid.Counter;

public class StateNode {
    private static StateNode instance;
    // The chain first.second.counter walks back through this node.
    public StateNode first = this;
    public StateNode second = this;
    public Counter counter = Counter.obtain();

    public static StateNode create() {
        if (instance == null) {
            instance = new StateNode();
        }
        return instance;
    }
}
