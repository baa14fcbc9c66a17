package app.nodes;

import app.state.StateBranch;
import app.state.StateLeaf;

public class Node {
    public int count;
    public byte flag;
    // The chain parent walks back to this node.
    public Node parent = this;
    public StateBranch tickSource = StateBranch.obtain();
    public StateLeaf leaf = new StateLeaf();
}
