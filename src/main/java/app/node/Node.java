/*
 * Holds one shared node whose parent points to itself and whose owner and beacon are set through
 * Wiring after construction; size and flags start at zero.
 */
package app.node;

import app.core3.AppContext;
import app.signal.Beacon;
import app.shared.Wiring;

public class Node {
    private static Node instance;
    public int size;
    public byte flags;
    public Node parent = this;
    public AppContext owner;
    public Beacon node;

    public static Node getInstance() {
        if (instance == null) {
            instance = new Node();
            Wiring.later(() -> {
                instance.owner = AppContext.getInstance();
                instance.node = Beacon.getInstance();
            });
        }
        return instance;
    }

    public void attach(app.core2.Token token) {
    }
}
