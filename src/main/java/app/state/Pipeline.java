package app.state;

public class Pipeline {
}
