package app.node;

public class Marker {
}
