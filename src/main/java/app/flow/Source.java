package app.flow;

public class Source {
}
