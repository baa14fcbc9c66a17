package handler;

/**
 * A block of one argument, run through apply.
 */
public interface Handler2 {
    Object apply(Object argument);
}
