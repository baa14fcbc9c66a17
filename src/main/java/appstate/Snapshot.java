package appstate;

public class Snapshot {
}
