package app.scale;

public class ScaleResult {
}
