package api;

/**
 * A block of two arguments, run through dispatch; a suspend block takes its continuation as the
 * last one.
 */
public interface TaskInterface {
    Object dispatch(Object first, Object second);
}
