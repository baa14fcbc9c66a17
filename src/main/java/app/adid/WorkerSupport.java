package app.adid;

public class WorkerSupport {
}
