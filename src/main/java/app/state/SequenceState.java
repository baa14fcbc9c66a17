package app.state;

public class SequenceState {
}
