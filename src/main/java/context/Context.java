package context;

public class Context {
}
