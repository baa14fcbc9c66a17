package app.core2;

public class Engine {
}
