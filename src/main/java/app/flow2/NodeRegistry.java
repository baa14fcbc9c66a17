/*
 * Lazily creates one registry; its next field takes the result of Slot.instance() when that
 * registry is constructed.
 */
package app.flow2;

import slot.Slot;

public class NodeRegistry {
    private static NodeRegistry instance;
    public Slot next = Slot.instance();

    public static NodeRegistry instance() {
        if (instance == null) {
            instance = new NodeRegistry();
        }
        return instance;
    }
}
