package functions;

import app.coroutine.Sink;

/**
 * A block of two arguments; a suspend block takes its continuation as the last one.
 */
public interface TaskInterface<P1, P2, R> {
    R invoke(P1 first, P2 second);

    /** Runs this suspend block on the value with the given continuation. */
    @SuppressWarnings("unchecked")
    default Object continueWith(Object value, Sink sink) {
        return invoke((P1) value, (P2) sink);
    }
}
