package app.work;

public class Job {
}
