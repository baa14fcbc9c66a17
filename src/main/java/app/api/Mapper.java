package app.api;

public class Mapper<T, U, V, W> {
}
