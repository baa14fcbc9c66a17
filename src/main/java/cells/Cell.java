package cells;

import app.flow2.Slot;

public class Cell {
    public short value;
    // The chain next.link walks back to this cell.
    public Cell next = this;
    public Cell link = this;
    public Slot holder = Slot.getInstance();
}
