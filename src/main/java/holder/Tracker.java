package holder;

public class Tracker {
}
