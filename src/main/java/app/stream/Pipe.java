package app.stream;

public class Pipe {
}
