package app.dispatch;

public class TaskHolder {
}
