package app.task;

public abstract class ResumableTask {
}
