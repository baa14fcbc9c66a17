/*
 * Keeps one Frame, created on the first getInstance call.
 */
package app.decode;

public class Frame {
    private static Frame instance;

    public static Frame getInstance() {
        if (instance == null) {
            instance = new Frame();
        }
        return instance;
    }
}
