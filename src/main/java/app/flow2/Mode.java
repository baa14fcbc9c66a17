/*
 * Lazily creates one Mode and hands that same object to every getInstance call.
 */
package app.flow2;

public class Mode {
    private static Mode instance;

    public static Mode getInstance() {
        if (instance == null) {
            instance = new Mode();
        }
        return instance;
    }
}
