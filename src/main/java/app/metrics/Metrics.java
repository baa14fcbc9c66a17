package app.metrics;

public class Metrics {
}
