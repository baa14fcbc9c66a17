package core;

/**
 * The outcome of a call as it travels to a continuation: the value itself, or a {@link Failure}.
 * {@link #success} is the value as it is; {@link #box} wraps an outcome so that it can be handed
 * on as an object of its own.
 */
public final class Context2<T> {
    public final Object value;

    private Context2(Object value) {
        this.value = value;
    }

    public static Object success(Object value) {
        return value;
    }

    public static <T> Context2<T> box(Object value) {
        return new Context2<>(value);
    }

    public boolean isFailure() {
        return value instanceof Failure;
    }

    @Override
    public String toString() {
        return value instanceof Failure ? value.toString() : "Success(" + value + ")";
    }

    /** A failed outcome and its exception. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public String toString() {
            return "Failure(" + exception + ")";
        }
    }
}
