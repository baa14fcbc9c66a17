package app.scope;

public class Listener {
}
