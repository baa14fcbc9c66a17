package cells;

import meters.Meter;

public class CellBank {
    private static CellBank instance;
    // The chain section walks back to this bank.
    public CellBank section = this;
    public Meter meter = new Meter();

    public static CellBank obtain() {
        if (instance == null) {
            instance = new CellBank();
        }
        return instance;
    }
}
