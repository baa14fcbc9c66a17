package app.work;

public class WorkerPool {
}
