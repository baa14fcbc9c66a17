package app.handle;

public class Handler2<T, U> {
}
