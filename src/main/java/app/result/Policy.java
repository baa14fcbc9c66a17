package app.result;

import app.coroutine.Sink;

/**
 * Takes the values handed to it, one call a value; the call may suspend, returning the suspended
 * marker, and then resumes the given continuation when the value is taken.
 */
public interface Policy {
    Object apply(Object value, Sink completion);
}
