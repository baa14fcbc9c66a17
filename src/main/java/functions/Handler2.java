package functions;

/**
 * A block of one argument.
 */
public interface Handler2<P, R> {
    R invoke(P argument);
}
