package app.coroutine;

public interface ExecutionContext {
}
