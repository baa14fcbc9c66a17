package app.sentinel;

public class SentinelValues {
}
