package app.warmup;

public class Warmup {
}
