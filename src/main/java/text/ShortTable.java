package text;

public class ShortTable {
}
