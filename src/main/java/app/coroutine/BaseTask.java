package app.coroutine;

public abstract class BaseTask {
}
