package app.flow;

public class FlowNode {
}
