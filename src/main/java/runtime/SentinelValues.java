package runtime;

public class SentinelValues {
}
