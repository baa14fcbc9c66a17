/*
 * Probe whose fields are filled at construction: slot and link come from shared instances, and
 * entry and token come from their own create calls.
 */
package probe;

import slot.Slot;

public class Probe {
    public Slot slot = Slot.instance();
    public chain.ChainLink link = tally.TallyNode.instance().chain;
    /**
     * Gives a new probe on every call, not a shared one.
     */
    public static Probe instance() {
        return create();
    }
    public short level;
    // The chain root.branch.leaf walks back to this probe.
    public Probe root = this;
    public Probe branch = this;
    public Probe leaf = this;
    public support.Entry entry = support.Entry.create();
    public app.flow2.Token token = app.flow2.Token.create();

    public static Probe create() {
        return new Probe();
    }
}
