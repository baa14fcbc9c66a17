package core;

public class Dispatcher {
}
