package base;

public abstract class BaseTask {
}
