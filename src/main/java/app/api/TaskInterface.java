package app.api;

public interface TaskInterface {
}
