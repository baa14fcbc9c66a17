package app.registry;

public class Tracker {
}
