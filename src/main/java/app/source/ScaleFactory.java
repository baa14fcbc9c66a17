package app.source;

public class ScaleFactory {
}
