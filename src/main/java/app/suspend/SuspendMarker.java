package app.suspend;

public class SuspendMarker {
}
