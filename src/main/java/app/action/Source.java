package app.action;

public class Source<T> {
}
