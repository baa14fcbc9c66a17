package app.signal;

public class Counter {
}
