package functions;

public class Handler2<T, U> {
}
