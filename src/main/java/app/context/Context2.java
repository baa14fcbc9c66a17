package app.context;

/** A block of one argument, run through invoke or apply. */
public interface Context2<T, U> extends function.Context2<T, U> {
    default U apply(T argument) {
        return invoke(argument);
    }
}
