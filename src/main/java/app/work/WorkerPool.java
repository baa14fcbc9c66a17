/*
 * Keeps one WorkerPool, created on the first obtain call and reused after that.
 */
package app.work;

public class WorkerPool {
    private static WorkerPool instance;

    public static WorkerPool obtain() {
        if (instance == null) {
            instance = new WorkerPool();
        }
        return instance;
    }
}
