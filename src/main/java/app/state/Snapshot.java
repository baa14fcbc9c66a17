package app.state;

public class Snapshot {
}
