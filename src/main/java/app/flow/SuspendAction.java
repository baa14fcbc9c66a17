package app.flow;

public interface SuspendAction {
}
