package app.engine;

public class Flags {
}
