/*
 * Keeps one shared object with no state, made on the first getInstance call.
 */
package app.adid;

public class Provider {
    private static Provider instance;

    public static Provider getInstance() {
        if (instance == null) {
            instance = new Provider();
        }
        return instance;
    }
}
