package state;

public class Snapshot {
}
