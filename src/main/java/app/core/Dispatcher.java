package app.core;

public class Dispatcher {
}
