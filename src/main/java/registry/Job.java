package registry;

public class Job {
}
