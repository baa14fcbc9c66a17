package app.support;

public class SentinelValues {
}
