/*
 * Keeps one shared object with no state, made on the first getInstance call.
 */
package app.cache;

public class CacheTable {
    private static CacheTable instance;

    public static CacheTable getInstance() {
        if (instance == null) {
            instance = new CacheTable();
        }
        return instance;
    }
}
