package app.dispatch;

public class Snapshot {
}
