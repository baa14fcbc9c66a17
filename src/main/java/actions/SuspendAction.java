package actions;

public interface SuspendAction {
}
