package app.runtime;

public class SentinelValues {
}
