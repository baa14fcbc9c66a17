package app.function;

public interface TaskInterface {
}
