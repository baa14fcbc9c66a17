package app.io;

public class Source<T> {
}
