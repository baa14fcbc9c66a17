package app.result;

/**
 * The {@link Policy} a scope hands its values to.
 */
public interface Frame extends Policy {
    /** Hands the value on, under the name process. */
    default Object process(Object value, app.coroutine.Sink completion) {
        return apply(value, completion);
    }

}
