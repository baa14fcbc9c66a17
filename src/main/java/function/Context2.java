package function;

public interface Context2<T, U> {
}
