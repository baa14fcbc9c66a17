/*
 * Keeps one shared object, made on the first getInstance call, whose offset field starts at zero.
 */
package app.adid;

public class PermitCounter {
    private static PermitCounter instance;

    public static PermitCounter getInstance() {
        if (instance == null) {
            instance = new PermitCounter();
        }
        return instance;
    }

    public long offset;
}
