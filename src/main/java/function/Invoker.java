package function;

/**
 * A block of three arguments; a suspend block takes its continuation as the last one.
 */
public interface Invoker {
    Object invoke(Object first, Object second, Object third);
}
