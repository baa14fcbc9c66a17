package app.function;

/**
 * A function of one argument.
 */
public interface UnaryFunction {
    Object process(Object input);
}
