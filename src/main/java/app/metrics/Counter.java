package app.metrics;

public class Counter {
}
