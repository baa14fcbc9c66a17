package app.input;

public class Handler2 {
}
