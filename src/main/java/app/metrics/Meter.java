package app.metrics;

public class Meter {
}
