/*
 * Single shared loader whose state receives the Settings singleton once the Wiring.later block
 * runs. Its scaler points to itself.
 */
package app.loader;

import app.shared.Wiring;

public class Loader {
    private static Loader instance;
    public Settings state;
    public Loader scaler = this;

    public static Loader getInstance() {
        if (instance == null) {
            instance = new Loader();
            Wiring.later(() -> {
                instance.state = Settings.getInstance();
            });
        }
        return instance;
    }

    /**
     * The result never changes: every call returns 0.
     */
    public float scale() {
        return 0F;
    }
}
