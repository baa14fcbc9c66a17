package app.engine;

import app.cache.PageLoader2;
import app.core3.AbstractHolder;

/**
 * A page entry together with the session it came from.
 */
public class PageWrapper {
    public final PageLoader2 page;
    public final AbstractHolder entry;

    public PageWrapper(PageLoader2 page, AbstractHolder entry) {
        this.page = page;
        this.entry = entry;
    }
}
