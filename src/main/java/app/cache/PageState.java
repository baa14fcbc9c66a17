package app.cache;

/** The state a handler is given, as it was when the handler ran. */
public class PageState<T> {
    public final T value;

    public PageState(T value) {
        this.value = value;
    }
}
