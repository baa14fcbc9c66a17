/*
 * Each StateNode that create makes points at the shared Slot.
 */
package state;

public class StateNode {
    public Slot slot = Slot.getInstance();

    public static StateNode create() {
        return new StateNode();
    }
}
