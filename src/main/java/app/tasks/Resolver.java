package app.tasks;

/**
 * A block of one argument, run through invoke.
 */
public interface Resolver {
    Object invoke(Object argument);
}
