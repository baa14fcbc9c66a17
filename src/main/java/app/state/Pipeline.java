/*
 * Holds one shared state pipeline whose context, the shared state Registry, is set through Wiring
 * after construction.
 */
package app.state;

import app.shared.Wiring;

public class Pipeline {
    private static Pipeline instance;
    public Registry context;

    public static Pipeline getInstance() {
        if (instance == null) {
            instance = new Pipeline();
            Wiring.later(() -> {
                instance.context = Registry.getInstance();
            });
        }
        return instance;
    }
}
