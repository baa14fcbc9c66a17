/*
 * Holds one shared pipeline that links the shared node and state registry. Both are set through
 * Wiring once the pipeline object exists, so holders that point at each other can all be made
 * first.
 */
package app.pipeline;

import app.node.Node;
import app.state.Registry;
import app.shared.Wiring;

public class Pipeline {
    private static Pipeline instance;
    public Node node;
    public Registry stage;

    public static Pipeline getInstance() {
        if (instance == null) {
            instance = new Pipeline();
            Wiring.later(() -> {
                instance.node = Node.getInstance();
                instance.stage = Registry.getInstance();
            });
        }
        return instance;
    }
}
