package app.events;

import app.coroutine.Sink;

/**
 * A suspend block without arguments: invoke runs it with the continuation to resume.
 */
public interface Task {
    Object invoke(Sink completion);
}
