package app.state;

public class StateNode {
}
