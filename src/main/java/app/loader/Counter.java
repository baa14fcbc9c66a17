package app.loader;

public class Counter {
}
