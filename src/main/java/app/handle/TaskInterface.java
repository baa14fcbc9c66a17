package app.handle;

public interface TaskInterface<T, U, V> {
}
