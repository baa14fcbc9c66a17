/*
 * Keeps one shared Link whose node comes from worker.Node.getInstance when the link is built.
 */
package channel;

import worker.Node;

public class Link {
    private static Link instance;
    public Node node = Node.getInstance();

    public static Link getInstance() {
        if (instance == null) {
            instance = new Link();
        }
        return instance;
    }
}
