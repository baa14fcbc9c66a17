package app.engine;

import app.cache.PageLoader2;
import app.core3.AbstractHolder;

/**
 * A session entry together with the session it came from.
 */
public class PageWrapper {
    public final PageLoader2 session;
    public final AbstractHolder entry;

    public PageWrapper(PageLoader2 session, AbstractHolder entry) {
        this.session = session;
        this.entry = entry;
    }
}
