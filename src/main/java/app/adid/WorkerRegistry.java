package app.adid;

public class WorkerRegistry {
}
