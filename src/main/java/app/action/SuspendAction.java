package app.action;

public interface SuspendAction {
}
