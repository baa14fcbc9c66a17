package app.engine;

public class Engine {
}
