package app.state;

public class StateRoot {
}
