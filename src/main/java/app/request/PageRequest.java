package app.request;

import app.core3.OrderMode;
import app.function.Listener;
import app.page.PageResult;
import app.store.AssetFileWriter;

/**
 * A loaded page entry with the store, order and listener it is requested with.
 */
public class PageRequest extends PageResult {
    public final PageResult.Entry entry;
    public final AssetFileWriter store;
    public final OrderMode order;
    public final Listener listener;

    public PageRequest(PageResult.Entry entry, AssetFileWriter store, OrderMode order, Listener listener) {
        this.entry = entry;
        this.store = store;
        this.order = order;
        this.listener = listener;
    }
}
