package app.coroutine;

public abstract class Sink<T> {
}
