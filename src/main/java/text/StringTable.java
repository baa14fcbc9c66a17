package text;

public class StringTable {
}
