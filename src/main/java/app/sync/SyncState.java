package app.sync;

public class SyncState {
}
