package support;

public class SentinelValues {
}
