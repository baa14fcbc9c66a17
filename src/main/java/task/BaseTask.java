package task;

public abstract class BaseTask {
}
