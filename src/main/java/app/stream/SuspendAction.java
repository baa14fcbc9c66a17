package app.stream;

public interface SuspendAction {
}
