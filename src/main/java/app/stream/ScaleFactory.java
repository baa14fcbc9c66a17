package app.stream;

public class ScaleFactory {
}
