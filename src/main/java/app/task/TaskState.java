package app.task;

public class TaskState {
}
