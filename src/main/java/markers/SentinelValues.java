package markers;

public class SentinelValues {
}
