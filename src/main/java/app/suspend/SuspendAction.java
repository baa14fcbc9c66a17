package app.suspend;

public interface SuspendAction {
}
