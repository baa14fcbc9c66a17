package pipeline;

public class Pipelines {
}
