package app.state;

public class StateMarker {
}
