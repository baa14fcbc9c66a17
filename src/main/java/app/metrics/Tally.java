package app.metrics;

public class Tally {
}
