/*
 * Keeps one shared object with no state, made on the first getInstance call.
 */
package app.common;

public class Bootstrap {
    private static Bootstrap instance;

    public static Bootstrap getInstance() {
        if (instance == null) {
            instance = new Bootstrap();
        }
        return instance;
    }
}
