package app.function;

/**
 * A block of three arguments; a suspend block takes its continuation as the last one.
 */
public interface Mapper<P1, P2, P3, R> {
    R invoke(P1 first, P2 second, P3 third);
}
