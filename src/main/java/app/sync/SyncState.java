package app.sync;

public class SyncState {
    private static SyncState instance;
    // The chain holder.cell walks back to this state.
    public SyncState holder = this;
    public app.flow.ShortCell cell = new app.flow.ShortCell();

    public static SyncState snapshot() {
        if (instance == null) {
            instance = new SyncState();
        }
        return instance;
    }
}
