package app.guard;

public class SentinelValues {
}
