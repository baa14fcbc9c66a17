/*
 * Keeps one lazily created StateMarker; create just returns the same instance as getInstance.
 */
package app.state;

public class StateMarker {
    private static StateMarker instance;

    public static StateMarker getInstance() {
        if (instance == null) {
            instance = new StateMarker();
        }
        return instance;
    }

    public static StateMarker create() {
        return getInstance();
    }
}
