package cells;

public class Cell {
}
