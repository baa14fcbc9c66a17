/*
 * Builds a page request. handle passes the incoming page to process, which checks that it is
 * non-null, asks the stored PageLoader to open it, and wraps the opened page with the stored
 * source, mode and listener in a PageRequest, returned as a Result. Both methods also rewrite the
 * frame code of the AppEngine singleton's current slot through createBuffer, and process rewrites
 * the static scale factor.
 */
package app.decode;

import api.Handler;
import api.Listener;
import app.assets.AssetLoader;
import assets.PageRequest;
import base.BaseTaskHolder;
import base.Checks;
import app.core3.OrderMode;
import app.flow.AppEngine;
import engine.Frame;
import flow.Result;
import stream.Source;
import state.Slot;
import u660eu7231u7231u656cu6cbbu660eu107u660eu7231u7231u656cu6cbbu660eu18dueca.Vault;

public final class RequestContext extends BaseTaskHolder implements Handler {

    public static double scale;
    public static AppEngine cachedEntry;
    public final PageLoader handler;
    public final Source stream;
    public final OrderMode config;
    public final Listener listener;

    public RequestContext(PageLoader handler, Source source, OrderMode config, Listener listener) {
        super(1);
        this.handler = handler;
        this.stream = source;
        this.config = config;
        this.listener = listener;
    }

    public static AppEngine createBuffer() {
        AppEngine system = AppEngine.getInstance();
        Slot slot = system.buffer.current;
        long value = slot.value;
        Frame frame = slot.holder.frame;
        // The float product alone is about 1.39e11, which is beyond int range. The int cast
        // therefore saturates to 2147483647, and the short cast keeps its low 16 bits, so
        // frame.code ends at -1 whatever it held.
        frame.code = (short) (int) ((frame.code = (short) (int) (frame.code * 557.5153941333259))
                + 4363 * 994.2701F * 31944);
        return system;
    }

    @Override
    public Object handle(Object page) {
        Result result = process(page, false, 698);
        createBuffer();
        return result;
    }

    public final Result process(Object item, boolean flag, int code) {
        byte[] data = {-36, -72};
        Vault.getInstance();
        scale = 408.5798523882812;
        scale = 408.5798523882812 * 408.5798523882812;
        String alias = AssetLoader.xorToString(data,
                new byte[]{-75, -52, 10, 6, 78});
        cachedEntry = createBuffer();
        Checks.checkNotNull(item, alias);
        Frame frame = cachedEntry.buffer.current.holder.frame;
        frame.code = (short) (int) (scale * frame.code);
        Result.Page page = handler.openPage(item,
                '{', code, code);
        PageRequest outcome = new PageRequest<>(page,
                stream, config, listener);
        // This runs after the result is built, and the next call resets scale at the start of
        // process.
        scale *= (double) 31044;
        return outcome;
    }
}
