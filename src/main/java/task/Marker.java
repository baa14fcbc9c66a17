/*
 * Keeps one Marker, created on the first getInstance call and reused after that.
 */
package task;

public class Marker {
    private static Marker instance;

    public static Marker getInstance() {
        if (instance == null) {
            instance = new Marker();
        }
        return instance;
    }
}
