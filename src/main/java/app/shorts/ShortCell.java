package app.shorts;

public class ShortCell {
}
