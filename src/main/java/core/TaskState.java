package core;

public class TaskState {
}
