package fragments;

public abstract class Continuation {
}
