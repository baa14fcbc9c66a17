package handle;

/**
 * A block without arguments that gives a value: the state a machine reads. The code calls it get,
 * current or pendingResult.
 */
public interface HandleHolder<T> {
    T get();

    default T current() {
        return get();
    }

    default T pendingResult() {
        return get();
    }
}
