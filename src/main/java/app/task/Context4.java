package app.task;

public class Context4 {
}
