package app.task;

public class TaskEntry {
}
