package app.decode;

public class Marker {
}
