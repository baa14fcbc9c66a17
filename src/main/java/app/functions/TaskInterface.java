package app.functions;

public interface TaskInterface {
}
