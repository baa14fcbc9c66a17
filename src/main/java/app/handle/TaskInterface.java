package app.handle;

/**
 * A block of two arguments, run through apply; a suspend block takes its continuation as the
 * last one.
 */
public interface TaskInterface<P1, P2, R> {
    R apply(P1 first, P2 second);
}
