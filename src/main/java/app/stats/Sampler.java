package app.stats;

public class Sampler {
}
