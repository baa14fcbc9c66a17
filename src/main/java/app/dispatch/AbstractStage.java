package app.dispatch;

public abstract class AbstractStage<T, U, V> {
}
