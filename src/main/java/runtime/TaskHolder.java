package runtime;

public class TaskHolder {
}
