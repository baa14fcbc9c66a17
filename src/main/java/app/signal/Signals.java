package app.signal;

public class Signals {
}
