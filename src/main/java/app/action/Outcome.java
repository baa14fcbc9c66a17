package app.action;

public class Outcome {
}
