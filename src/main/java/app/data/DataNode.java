package app.data;

import app.counter.Counter;

public class DataNode {
    public int amount;
    public byte step;
    // The chain link.target walks back to this node.
    public DataNode link = this;
    public DataNode target = this;
    public Counter counter = Counter.getInstance();
}
