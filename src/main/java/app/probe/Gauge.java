package app.probe;

public class Gauge {
}
