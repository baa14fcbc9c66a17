package app.flow;

public class Context {
}
