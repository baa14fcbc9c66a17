package app.invoke;

public class Dispatcher {
}
