package app.core;

public class Monitor {
}
