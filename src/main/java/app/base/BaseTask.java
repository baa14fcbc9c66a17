package app.base;

public abstract class BaseTask {
}
