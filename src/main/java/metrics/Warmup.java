package metrics;

public class Warmup {
}
