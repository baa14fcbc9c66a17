/*
 * Keeps one Counter, which holds a flag, a count and the shared Gateway fetched when the counter
 * is built.
 */
package text;

import gateway.Gateway;

public class Counter {
    private static Counter instance;
    public byte flag;
    public int count;
    public Gateway gateway = Gateway.getInstance();

    public static Counter getInstance() {
        if (instance == null) {
            instance = new Counter();
        }
        return instance;
    }
}
