package app.scale;

public class ScaleFactory {
}
