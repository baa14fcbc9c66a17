package app.core3;

import app.coroutine.Sink;

/**
 * The source a {@link Dispatcher} and a {@link SuspendLambda} run their steps on: label runs the
 * labelled step, cursor the step it is given; each may suspend.
 */
public abstract class EventSource {
    protected abstract Object label(Sink completion);

    protected abstract Object cursor(Object step, Sink completion);

    public static Object label(EventSource source, Sink completion) {
        return source.label(completion);
    }

    public static Object cursor(EventSource source, Object step, Sink completion) {
        return source.cursor(step, completion);
    }
}
