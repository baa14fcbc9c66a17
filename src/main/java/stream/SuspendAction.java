package stream;

public interface SuspendAction {
}
