package assets;

import api.Listener;
import app.core3.OrderMode;
import flow.Result;
import stream.Source;

/**
 * An opened page with the stream, order and listener it is requested with.
 */
public class PageRequest<T> extends Result {
    public final Result.Page page;
    public final Source source;
    public final OrderMode order;
    public final Listener listener;

    public PageRequest(Result.Page page, Source source, OrderMode order, Listener listener) {
        this.page = page;
        this.source = source;
        this.order = order;
        this.listener = listener;
    }
}
