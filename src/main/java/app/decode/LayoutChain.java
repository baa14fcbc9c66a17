/*
 * Provides one shared LayoutChain, created on first request, whose layout is set to the shared
 * Layout in a Wiring.later callback; current returns that same instance.
 */
package app.decode;

import app.shared.Wiring;

public class LayoutChain {
    private static LayoutChain instance;
    public Layout layout;
    public LayoutChain cursor = this;

    public static LayoutChain getInstance() {
        if (instance == null) {
            instance = new LayoutChain();
            Wiring.later(() -> {
                instance.layout = Layout.getInstance();
            });
        }
        return instance;
    }

    public static LayoutChain current() {
        return getInstance();
    }

    public void advance() {
    }
}
