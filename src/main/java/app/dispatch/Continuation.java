package app.dispatch;

public class Continuation {
}
