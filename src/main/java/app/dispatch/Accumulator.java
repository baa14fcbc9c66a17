package app.dispatch;

public class Accumulator {
}
