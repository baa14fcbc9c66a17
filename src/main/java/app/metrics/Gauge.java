package app.metrics;

public class Gauge {
}
