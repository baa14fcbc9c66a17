package chain;

import tally.TallyNode;

public class ChainLink {
    public long value;
    // The chain link.link walks back to this link.
    public ChainLink link = this;
    public TallyNode next;
}
