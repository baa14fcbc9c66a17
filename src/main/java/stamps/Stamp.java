/*
 * Keeps one Stamp, created on the first obtain call and returned on every later call.
 */
package stamps;

public class Stamp {
    private static Stamp instance;

    public static Stamp obtain() {
        if (instance == null) {
            instance = new Stamp();
        }
        return instance;
    }
}
