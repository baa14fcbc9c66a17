/*
 * Keeps one lazily made TallyNode. The node owns its own ChainLink and ShortCell, and its
 * constructor points the link back at the node.
 */
package tally;

import cell.ShortCell;
import chain.ChainLink;

public class TallyNode {
    private static TallyNode instance;
    public ChainLink chain = new ChainLink();
    public ShortCell next = new ShortCell();

    public TallyNode() {
        // The chain chain.next walks back to this node.
        chain.next = this;
    }

    public static TallyNode instance() {
        if (instance == null) {
            instance = new TallyNode();
        }
        return instance;
    }
}
