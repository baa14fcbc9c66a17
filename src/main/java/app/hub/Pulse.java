package app.hub;

public class Pulse {
}
