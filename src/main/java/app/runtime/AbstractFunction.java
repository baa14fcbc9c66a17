package app.runtime;

public abstract class AbstractFunction {
}
