/*
 * Keeps one shared session, made on the first getInstance call. Only the block passed to
 * Wiring.later sets entry to the shared CacheEntry, and version starts at zero.
 */
package app.assets;

import app.cache.CacheEntry;
import app.shared.Wiring;

public class AssetSession {
    private static AssetSession instance;
    public short version;
    public CacheEntry entry;

    public static AssetSession getInstance() {
        if (instance == null) {
            instance = new AssetSession();
            Wiring.later(() -> {
                instance.entry = CacheEntry.getInstance();
            });
        }
        return instance;
    }
}
