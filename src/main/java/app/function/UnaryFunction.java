package app.function;

public interface UnaryFunction {
}
