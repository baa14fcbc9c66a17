package tracking;

public class TrackerFactory {
}
