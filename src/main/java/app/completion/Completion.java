package app.completion;

/**
 * Whatever can be resumed with the outcome of a suspended call: a value, or a failure made by
 * {@code core.Guard.wrap}.
 */
public interface Completion {
    void resumeWith(Object result);
}
