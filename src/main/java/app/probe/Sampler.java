package app.probe;

public class Sampler {
}
