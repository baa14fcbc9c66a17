package app.tracker;

public class Tracker {
}
