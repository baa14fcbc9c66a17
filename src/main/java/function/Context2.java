package function;

/**
 * A block of one argument, run through invoke.
 */
public interface Context2<P, R> {
    R invoke(P argument);
}
