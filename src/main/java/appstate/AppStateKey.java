/*
 * Keeps one lazily created AppStateKey whose snapshot method hands out the shared appstate
 * Snapshot instance.
 */
package appstate;

public class AppStateKey {
    public Snapshot snapshot() {
        return Snapshot.getInstance();
    }

    public void commit() {
    }

    private static AppStateKey instance;

    public static AppStateKey getInstance() {
        if (instance == null) {
            instance = new AppStateKey();
        }
        return instance;
    }
}
