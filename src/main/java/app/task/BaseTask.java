package app.task;

public abstract class BaseTask {
}
