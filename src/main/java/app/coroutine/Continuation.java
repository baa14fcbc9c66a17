package app.coroutine;

public class Continuation<T> {
}
