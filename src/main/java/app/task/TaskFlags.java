package app.task;

public class TaskFlags {
}
