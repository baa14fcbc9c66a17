package app.state;

public class Tracker {
}
