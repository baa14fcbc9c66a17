package function;

/**
 * A block of one argument, run through handle.
 */
public interface Handler2 {
    Object handle(Object argument);
}
