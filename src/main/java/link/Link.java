/*
 * Shared link built on the first getInstance call; binding and target refer back to the link
 * itself, and entry stays null until the Wiring.later callback sets it to the shared ModelEntry.
 */
package link;

import model.ModelEntry;
import app.shared.Wiring;

public class Link {
    private static Link instance;
    public Link binding = this;
    public Link target = this;
    public ModelEntry entry;

    public static Link getInstance() {
        if (instance == null) {
            instance = new Link();
            Wiring.later(() -> {
                instance.entry = ModelEntry.getInstance();
            });
        }
        return instance;
    }

    public static Link create() {
        return getInstance();
    }
}
