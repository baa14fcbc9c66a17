/*
 * Keeps one shared object with no state, made on the first getInstance call.
 */
package app.core2;

public class Scheduler {
    private static Scheduler instance;

    public static Scheduler getInstance() {
        if (instance == null) {
            instance = new Scheduler();
        }
        return instance;
    }
}
