package app.registry;

import app.state.StateRoot;

public class RegistryRoot {
    private static RegistryRoot instance;
    // The chain primary walks back to this root.
    public RegistryRoot primary = this;
    public StateRoot slot = StateRoot.create();

    public static RegistryRoot current() {
        if (instance == null) {
            instance = new RegistryRoot();
        }
        return instance;
    }
}
