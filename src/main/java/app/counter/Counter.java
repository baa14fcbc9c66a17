/*
 * Keeps one shared count in a single Counter, created on the first getInstance call.
 */
package app.counter;

public class Counter {
    public long count;
    private static Counter instance;

    public static Counter getInstance() {
        if (instance == null) {
            instance = new Counter();
        }
        return instance;
    }
}
