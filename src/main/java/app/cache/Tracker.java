package app.cache;

public class Tracker {
}
