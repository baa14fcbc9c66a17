/*
 * Supplies one shared monitor, made on the first getInstance call and returned on every later one.
 */
package app.monitor;

public class Monitor {
    private static Monitor instance;

    public static Monitor getInstance() {
        if (instance == null) {
            instance = new Monitor();
        }
        return instance;
    }
}
