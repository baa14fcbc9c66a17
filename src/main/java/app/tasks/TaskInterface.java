package app.tasks;

public interface TaskInterface {
}
