package base;

/**
 * Base of a lambda: it records how many arguments the block takes.
 */
public abstract class BaseTaskHolder {
    public final int arity;

    public BaseTaskHolder(int arity) {
        this.arity = arity;
    }
}
