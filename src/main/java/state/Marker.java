package state;

public class Marker {
}
