package app.misc;

public class Listener {
}
