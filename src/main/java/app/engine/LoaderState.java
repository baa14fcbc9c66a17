/*
 * Provides one shared LoaderState whose entry and marker are set to the shared TaskEntry and
 * Marker in a callback handed to Wiring.later.
 */
package app.engine;

import app.decode.Marker;
import app.task.TaskEntry;
import app.shared.Wiring;

public class LoaderState {
    private static LoaderState instance;
    public TaskEntry entry;
    public Marker marker;

    public static LoaderState getInstance() {
        if (instance == null) {
            instance = new LoaderState();
            Wiring.later(() -> {
                instance.entry = TaskEntry.getInstance();
                instance.marker = Marker.getInstance();
            });
        }
        return instance;
    }
}
