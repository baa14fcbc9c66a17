package app.engine;

public class EngineState {
}
