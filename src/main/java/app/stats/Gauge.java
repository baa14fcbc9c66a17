package app.stats;

public class Gauge {
}
