package app.misc;

public class TaskFactory {
}
