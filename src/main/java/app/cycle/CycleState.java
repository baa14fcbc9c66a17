package app.cycle;

public class CycleState {
    private static CycleState instance;
    // The chain stage.ticker walks back to this state.
    public CycleState stage = this;
    public app.ticks.TickCounter ticker = new app.ticks.TickCounter();

    public static CycleState get() {
        if (instance == null) {
            instance = new CycleState();
        }
        return instance;
    }
}
