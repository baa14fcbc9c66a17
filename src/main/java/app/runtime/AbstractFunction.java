package app.runtime;

/**
 * Base of a function object: it records how many arguments the function takes.
 */
public abstract class AbstractFunction {
    public final int arity;

    public AbstractFunction(int arity) {
        this.arity = arity;
    }
}
