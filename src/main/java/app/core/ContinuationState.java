package app.core;

public class ContinuationState {
}
