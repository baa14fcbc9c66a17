package lambdas;

public abstract class SuspendBlock {
}
