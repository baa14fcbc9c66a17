package stage;

/**
 * A block of three arguments, run through handle; a suspend block takes its continuation as the
 * last one.
 */
public interface Stage {
    Object handle(Object first, Object second, Object third);
}
