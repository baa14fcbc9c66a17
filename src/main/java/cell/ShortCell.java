package cell;

public class ShortCell {
}
