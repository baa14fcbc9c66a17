package cache;

public class Slot {
}
