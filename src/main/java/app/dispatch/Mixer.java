/*
 * Provides one shared Mixer, created on first request; create returns that same instance.
 */
package app.dispatch;

public class Mixer {
    public static Mixer create() {
        return getInstance();
    }

    private static Mixer instance;

    public static Mixer getInstance() {
        if (instance == null) {
            instance = new Mixer();
        }
        return instance;
    }
}
