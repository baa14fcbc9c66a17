/*
 * Keeps one shared provider. defaults points at the provider itself, and view is set to the shared
 * Layout only by the deferred Wiring.later block.
 */
package app.assets;

import app.decode.Layout;
import app.shared.Wiring;

public class SettingsProvider {
    private static SettingsProvider instance;
    public SettingsProvider defaults = this;
    public Layout view;

    public static SettingsProvider getInstance() {
        if (instance == null) {
            instance = new SettingsProvider();
            Wiring.later(() -> {
                instance.view = Layout.getInstance();
            });
        }
        return instance;
    }

    /**
     * Returns the same instance as getInstance.
     */
    public static SettingsProvider get() {
        return getInstance();
    }
}
