/*
 * Each Entry that create makes gets its own new StateNode as its link.
 */
package support;

public class Entry {
    public byte flag;
    public state.StateNode link = state.StateNode.create();
    public int count;

    public static Entry create() {
        return new Entry();
    }
}
