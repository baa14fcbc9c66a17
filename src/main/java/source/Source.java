package source;

public class Source<T> {
}
