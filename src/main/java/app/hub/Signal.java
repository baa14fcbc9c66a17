/*
 * Creates one Signal when the class loads; emit returns that same object and does nothing else.
 */
package app.hub;

public class Signal {
    private static final Signal instance = new Signal();

    public static Signal emit() {
        return instance;
    }
}
