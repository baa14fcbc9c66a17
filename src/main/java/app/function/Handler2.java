package app.function;

public interface Handler2 {
}
