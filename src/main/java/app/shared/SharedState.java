package app.shared;

public class SharedState {
}
