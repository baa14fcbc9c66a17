package core;

/**
 * Failures on their way to a continuation: {@link #wrap} makes one of an exception, and
 * {@link #check} rethrows the exception of an outcome that is one.
 */
public final class Guard {
    private Guard() {
    }

    public static Object wrap(Throwable exception) {
        return new Context2.Failure(exception);
    }

    public static void check(Object result) {
        if (result instanceof Context2.Failure) {
            Guard.<RuntimeException>rethrow(((Context2.Failure) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void rethrow(Throwable exception) throws E {
        throw (E) exception;
    }

    public static void verify(Object result) {
        check(result);
    }
}
