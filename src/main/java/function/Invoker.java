package function;

public interface Invoker {
}
