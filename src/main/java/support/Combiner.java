package support;

public class Combiner {
}
