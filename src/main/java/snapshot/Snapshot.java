package snapshot;

public class Snapshot {
}
