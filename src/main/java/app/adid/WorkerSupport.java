/*
 * Keeps one shared object with no state, made on the first getInstance call.
 */
package app.adid;

public class WorkerSupport {
    private static WorkerSupport instance;

    public static WorkerSupport getInstance() {
        if (instance == null) {
            instance = new WorkerSupport();
        }
        return instance;
    }
}
