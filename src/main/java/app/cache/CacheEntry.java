/*
 * Keeps one shared entry, reached through fetch or getInstance. item and cacheEntry both point
 * back at the entry, and session is set only by the deferred Wiring.later block.
 */
package app.cache;

import app.shared.Wiring;

public class CacheEntry {
    public static CacheEntry fetch() {
        return getInstance();
    }

    private static CacheEntry instance;
    public CacheEntry item = this;
    public int amount;
    public CacheEntry cacheEntry = this;
    public app.flow.Session session;

    public static CacheEntry getInstance() {
        if (instance == null) {
            instance = new CacheEntry();
            Wiring.later(() -> {
                instance.session = app.flow.Session.getInstance();
            });
        }
        return instance;
    }
}
