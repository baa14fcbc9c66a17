package gauges;

public class Gauge {
}
