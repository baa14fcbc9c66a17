package app.engine;

public class LoaderState {
}
