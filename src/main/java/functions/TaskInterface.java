package functions;

public interface TaskInterface<T, U, V> {
}
