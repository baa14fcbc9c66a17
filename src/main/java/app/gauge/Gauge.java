package app.gauge;

public class Gauge {
}
