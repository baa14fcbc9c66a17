package core;

public class Context2<T> {
}
