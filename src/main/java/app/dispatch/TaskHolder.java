/*
 * Keeps one TaskHolder, created on the first getInstance call.
 */
package app.dispatch;

public class TaskHolder {
    private static TaskHolder instance;

    public static TaskHolder getInstance() {
        if (instance == null) instance = new TaskHolder();
        return instance;
    }
}
