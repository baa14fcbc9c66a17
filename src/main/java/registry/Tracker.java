package registry;

public class Tracker {
}
