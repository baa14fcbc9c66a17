package app.stream;

public class Pipes {
}
