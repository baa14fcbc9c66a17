package app.core;

public abstract class BaseTask {
}
