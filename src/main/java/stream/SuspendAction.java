package stream;

import app.coroutine.Sink;

/**
 * Receives the values of a {@link Source}, one call a value; the call may suspend, returning the
 * suspended marker, and then resumes the given continuation when the value is taken.
 * <p>
 * The code names the receiving call emit (as a collect.Collector), callSite, resumeWith, resume or invoke; an implementation
 * writes one of them, and each of the others hands on to the next, round to the written one.
 */
public interface SuspendAction extends collect.Collector {
    @Override
    default Object emit(Object value, Sink continuation) {
        return callSite(value, continuation);
    }

    default Object callSite(Object value, Sink continuation) {
        return resumeWith(value, continuation);
    }

    default Object resumeWith(Object value, Sink continuation) {
        return resume(value, continuation);
    }

    default Object resume(Object value, Sink continuation) {
        return invoke(value, continuation);
    }

    default Object invoke(Object value, Sink continuation) {
        return callSite(value, continuation);
    }
}
