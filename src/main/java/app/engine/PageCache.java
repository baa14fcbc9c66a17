/*
 * Wraps cache holders for a page loader. CachedHolder entries are returned as they are, and any
 * other entry is wrapped in a PageWrapper inside a HolderAdapter. Each wrap also updates the
 * shared static fields, including offset from computeRatio, and sets the current layout's mode.
 * computeRatio also rewrites the default view state's flags.
 */
package app.engine;

import app.assets.StringDecoder;
import app.assets.SettingsProvider;

import app.core3.AbstractHolder;

import app.flow2.HolderAdapter;

public final class PageCache {

    private static final AbstractHolder fetchPage(AbstractHolder entry,
                                                  app.cache.PageLoader2 session,
                                                  int s) {
        // Any throwable, checked ones included, is rethrown without being wrapped.
        try {
            if (entry instanceof app.adid.CachedHolder) {
                return entry;
            }
            PageWrapper wrapper = new PageWrapper(session,
                entry);
            offset = computeRatio();
            HolderAdapter adapter = new HolderAdapter<>(wrapper);
            app.decode.LayoutChain chain = currentHead = app.decode.LayoutChain.current();
            scale = 651.36084F;
            // Uses float times double, truncated to int. With offset about -26144.68, mode becomes
            // about -17.03 million.
            chain.layout.state.mode = (int) (651.36084F
                * offset);
            return adapter;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final AbstractHolder getPage(AbstractHolder holder,
                                               app.cache.PageLoader2 session) {
        AbstractHolder result = fetchPage(holder, session, 770);
        // Runs computeRatio again for its flag side effect and ignores the result.
        computeRatio();
        return result;
    }

    public static double offset;

    public static float scale;

    public static app.decode.LayoutChain currentHead;

    public static double computeRatio() {
        app.decode.Section.newSection();
        StringDecoder.prepare();
        byte b = (byte) 7;
        // 7 - 29907 = -29900, whose low byte is 52.
        byte a = (byte) (b - 29907);
        app.flow2.AppState cfg = SettingsProvider.get().defaults.view.state;
        cfg.flags = (byte) (int) (cfg.flags * 742.3517F);
        // The inner assignment first stores (byte) 2704 = -112. Multiplying gives -20516, which
        // narrows to -36, so flags always ends at -36.
        cfg.flags = (byte) (int) ((cfg.flags = (byte) (a * a)) * 183.18072001420492);
        // Always evaluates to about -26144.68.
        return 519.3332003507971 - 24778 + 428.9866283476349 + b - 2322;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
