package app.state;

public class Outcome {
}
