package app.loader;

import app.coroutine.Sink;

/**
 * A page load a {@link PageWriter} sends: the loader it runs for and its completion.
 */
public class PageLoader {
    public final PageLoader3 delegate;
    public final Sink completion;

    public PageLoader(PageLoader3 delegate, Sink completion) {
        this.delegate = delegate;
        this.completion = completion;
    }
}
