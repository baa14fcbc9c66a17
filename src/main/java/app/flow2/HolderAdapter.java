package app.flow2;

import app.core3.AbstractHolder;
import app.engine.PageWrapper;

/**
 * The holder the page cache makes of a page it has wrapped.
 */
public class HolderAdapter<S> extends AbstractHolder<S> {
    public final PageWrapper wrapper;

    public HolderAdapter(PageWrapper wrapper) {
        this.wrapper = wrapper;
    }
}
