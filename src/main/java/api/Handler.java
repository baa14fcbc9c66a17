package api;

/**
 * A block of one argument, run through handle.
 */
public interface Handler {
    Object handle(Object argument);
}
