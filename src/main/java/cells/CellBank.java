package cells;

public class CellBank {
}
