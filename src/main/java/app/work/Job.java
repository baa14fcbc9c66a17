/*
 * Keeps one Job, created on the first getInstance call.
 */
package app.work;

public class Job {
    private static Job instance;

    public static Job getInstance() {
        if (instance == null) {
            instance = new Job();
        }
        return instance;
    }
}
