package task;

public class Marker {
}
