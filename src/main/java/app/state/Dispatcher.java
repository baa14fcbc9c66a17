package app.state;

public class Dispatcher {
}
