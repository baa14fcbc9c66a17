/*
 * Keeps one TrackerFactory, made on the first getInstance call and returned after that.
 */
package tracking;

public class TrackerFactory {
    private static TrackerFactory instance;

    public static TrackerFactory getInstance() {
        if (instance == null) {
            instance = new TrackerFactory();
        }
        return instance;
    }
}
