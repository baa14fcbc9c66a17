/*
 * Holds one shared pool handle whose head and link fields point back to itself and whose counter
 * is set through Wiring.
 */
package app.pool;

import app.dispatch.Counter;
import app.shared.Wiring;

public class PoolHandle {
    private static PoolHandle instance;
    public PoolHandle head = this;
    public PoolHandle link = this;
    public Counter inner;

    public static PoolHandle getInstance() {
        if (instance == null) {
            instance = new PoolHandle();
            Wiring.later(() -> {
                instance.inner = Counter.getInstance();
            });
        }
        return instance;
    }

    /**
     * Gives back the first record as it is.
     */
    public app.core2.Record merge(app.core2.Record first, app.core2.Record second) {
        return first;
    }
}
