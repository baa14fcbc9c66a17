package app.state;

public class StateContext {
}
