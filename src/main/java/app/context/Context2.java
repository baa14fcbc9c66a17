package app.context;

public class Context2<T, U> {
}
