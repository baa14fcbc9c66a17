package state;

public class StateNode {
}
