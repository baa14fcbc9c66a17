package app.counter;

public class Counter {
}
