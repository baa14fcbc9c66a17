package app.state;

public class StateHolder {
    private static StateHolder instance;
    // The chain inner.cell walks back to this holder.
    public StateHolder inner = this;
    public app.task.Counters cell = new app.task.Counters();

    public static StateHolder current() {
        if (instance == null) {
            instance = new StateHolder();
        }
        return instance;
    }
}
