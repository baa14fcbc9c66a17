package pipeline;

public class Pipeline<T> {
}
