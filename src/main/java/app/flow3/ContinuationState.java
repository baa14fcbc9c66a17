package app.flow3;

public class ContinuationState {
}
