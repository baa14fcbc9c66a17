/*
 * Keeps one lazily created Dispatcher; current and getInstance both return that same instance.
 */
package core;

public class Dispatcher {
    private static Dispatcher instance;

    public static Dispatcher getInstance() {
        if (instance == null) {
            instance = new Dispatcher();
        }
        return instance;
    }

    public static Dispatcher current() {
        return getInstance();
    }
}
