package slot;

public class Slot {
    private static Slot instance;
    public byte flag;
    public int count;
    public long value;
    // The chains next.branch.next walk back to this slot.
    public Slot next = this;
    public Slot branch = this;

    public static Slot instance() {
        if (instance == null) {
            instance = new Slot();
        }
        return instance;
    }
}
