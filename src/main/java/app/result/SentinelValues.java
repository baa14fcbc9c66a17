package app.result;

public class SentinelValues {
}
