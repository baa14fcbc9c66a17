package app.core;

public class Pulse {
}
