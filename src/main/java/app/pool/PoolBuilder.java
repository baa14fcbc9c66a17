/*
 * Supplies one shared builder through either getInstance or create; build returns the shared
 * PoolHandle, so every build yields the same handle.
 */
package app.pool;

public class PoolBuilder {
    private static PoolBuilder instance;

    public static PoolBuilder getInstance() {
        if (instance == null) {
            instance = new PoolBuilder();
        }
        return instance;
    }

    public static PoolBuilder create() {
        return getInstance();
    }

    public void attach(app.engine.DocumentLoader loader) {
    }

    public PoolHandle build() {
        return PoolHandle.getInstance();
    }
}
