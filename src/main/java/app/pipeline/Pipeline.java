package app.pipeline;

public class Pipeline {
}
