/*
 * Supplies one shared pool, made on the first getInstance call.
 */
package app.pool;

public class Pool {
    private static Pool instance;

    public static Pool getInstance() {
        if (instance == null) {
            instance = new Pool();
        }
        return instance;
    }
}
