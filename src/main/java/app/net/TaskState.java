package app.net;

public class TaskState {
}
