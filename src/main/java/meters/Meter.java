package meters;

import cells.Cell;

public class Meter {
    public long reading;
    // The chain inner walks back to this meter.
    public Meter inner = this;
    public Cell cell = new Cell();
}
