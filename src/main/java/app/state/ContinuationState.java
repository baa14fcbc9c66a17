package app.state;

public abstract class ContinuationState {
}
