package app.options;

public class Continuation {
}
