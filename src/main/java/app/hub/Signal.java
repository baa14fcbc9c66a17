package app.hub;

public class Signal {
}
