/*
 * Keeps one shared object with no state, made on the first getInstance call.
 */
package app.adid;

public class WorkerRegistry {
    private static WorkerRegistry instance;

    public static WorkerRegistry getInstance() {
        if (instance == null) {
            instance = new WorkerRegistry();
        }
        return instance;
    }
}
