/*
 * Keeps one shared object with no state, made on the first getInstance call.
 */
package app.adid;

public class Gateway {
    private static Gateway instance;

    public static Gateway getInstance() {
        if (instance == null) {
            instance = new Gateway();
        }
        return instance;
    }
}
