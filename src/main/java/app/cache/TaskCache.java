/*
 * Keeps one shared object with no state, made on the first getInstance call.
 */
package app.cache;

public class TaskCache {
    private static TaskCache instance;

    public static TaskCache getInstance() {
        if (instance == null) {
            instance = new TaskCache();
        }
        return instance;
    }
}
