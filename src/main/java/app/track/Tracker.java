package app.track;

public class Tracker {
}
