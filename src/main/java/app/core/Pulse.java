/*
 * Keeps one shared object with no state, made on the first next call.
 */
package app.core;

public class Pulse {
    private static Pulse instance;

    public static Pulse next() {
        if (instance == null) {
            instance = new Pulse();
        }
        return instance;
    }
}
