package app.state;

import app.ticks.Tick;

public class StateBranch {
    private static StateBranch instance;
    // The chain source walks back to this branch.
    public StateBranch source = this;
    public Tick tick = new Tick();

    public static StateBranch obtain() {
        if (instance == null) {
            instance = new StateBranch();
        }
        return instance;
    }
}
