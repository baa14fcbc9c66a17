package runtime;

/**
 * Base of the code's lambdas: it records how many arguments the block takes.
 */
public abstract class ModuleBase {
    public final int arity;

    public ModuleBase(int arity) {
        this.arity = arity;
    }
}
