package app.flow;

public class ShortCell {
}
