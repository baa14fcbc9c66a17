package api;

public interface TaskInterface {
}
