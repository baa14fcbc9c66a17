package app.cache;

/** The state a handler is handed (a machine state, as the parser's mapper names it). */
public class PageState<T> extends Session<T> {
    public PageState(T value) {
        super(value);
    }
}
