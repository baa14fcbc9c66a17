/*
 * Creates one Pulse when the class loads; next returns that same object on every call.
 */
package app.hub;

public class Pulse {
    private static final Pulse instance = new Pulse();

    public static Pulse next() {
        return instance;
    }
}
