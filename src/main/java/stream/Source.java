package stream;

import app.coroutine.Sink;

/**
 * A cold stream of values: collecting it runs it and hands each value to the collector. The call
 * returns the suspended marker when it suspended, and then resumes the continuation at its end.
 * <p>
 * The code names the collecting call collect, await or invoke; an implementation writes one of
 * them, and each of the others hands on to the next, round to the written one.
 */
public interface Source<T> {
    default Object collect(SuspendAction collector, Sink continuation) {
        return await(collector, continuation);
    }

    default Object await(SuspendAction collector, Sink continuation) {
        return invoke(collector, continuation);
    }

    default Object invoke(SuspendAction collector, Sink continuation) {
        return collect(collector, continuation);
    }
}
