package app.coroutine;

import app.completion.Completion;

/**
 * A continuation: the context it runs in, and the resume call that hands it its outcome.
 */
public interface StringDecoder<T> extends Completion {
    ExecutionContext getContext();

    @Override
    void resumeWith(Object result);
}
