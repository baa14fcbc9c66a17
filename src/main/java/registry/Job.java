/*
 * Shared job created on the first getInstance call; link, next and node refer back to the job, and
 * marker stays null until the Wiring.later callback sets it.
 */
package registry;

import state.Marker;
import app.shared.Wiring;

public class Job {
    private static Job instance;
    public Marker marker;
    public Job link = this;
    public Job next = this;
    public Job node = this;
    public long stamp;

    public static Job getInstance() {
        if (instance == null) {
            instance = new Job();
            Wiring.later(() -> {
                instance.marker = Marker.getInstance();
            });
        }
        return instance;
    }
}
