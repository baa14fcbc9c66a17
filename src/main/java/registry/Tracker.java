/*
 * Shared tracker created on the first getInstance call, then reused.
 */
package registry;

public class Tracker {
    private static Tracker instance;

    public static Tracker getInstance() {
        if (instance == null) {
            instance = new Tracker();
        }
        return instance;
    }
}
