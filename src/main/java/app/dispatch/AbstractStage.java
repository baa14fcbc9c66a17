package app.dispatch;

import filters.FilterSource;

/**
 * A builder that runs while its machine is in the states its matcher accepts and takes the
 * actions handed to it (through {@link TaskState}); matcher is its makeMatcher.
 */
public abstract class AbstractStage<T, U, V> extends TaskState implements FilterSource {
    @Override
    public Matcher matcher(float weight) {
        return makeMatcher(weight)::matches;
    }
}
