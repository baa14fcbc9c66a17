package app.flow;

import app.data.DataNode;
import app.model.Model;

public class FlowNode {
    // The chains source.parent.child, context and branch.leaf walk back to this node.
    public FlowNode source = this;
    public FlowNode parent = this;
    public FlowNode child = this;
    public FlowNode context = this;
    public FlowNode branch = this;
    public FlowNode leaf = this;
    public Model model = new Model();
    public DataNode data = new DataNode();
}
