/*
 * Keeps one shared object with no state, made on the first getInstance call.
 */
package app.adid;

public class LookupTableHolder {
    private static LookupTableHolder instance;

    public static LookupTableHolder getInstance() {
        if (instance == null) {
            instance = new LookupTableHolder();
        }
        return instance;
    }
}
