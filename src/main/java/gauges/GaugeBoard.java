package gauges;

public class GaugeBoard {
}
