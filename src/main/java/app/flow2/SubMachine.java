package app.flow2;

public class SubMachine<T, U, V, W> {
}
