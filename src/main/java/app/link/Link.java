/*
 * Single shared link whose head stays null until the Wiring.later block sets it to
 * Branch.getInstance(). create returns that same instance, not a new one.
 */
package app.link;

import app.node.Branch;
import app.shared.Wiring;

public class Link {
    private static Link instance;
    public Branch head;

    public static Link getInstance() {
        if (instance == null) {
            instance = new Link();
            Wiring.later(() -> {
                instance.head = Branch.getInstance();
            });
        }
        return instance;
    }

    public static Link create() {
        return getInstance();
    }
}
