package app.base;

public class ScaleFactory {
}
