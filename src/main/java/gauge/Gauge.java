package gauge;

public class Gauge {
}
