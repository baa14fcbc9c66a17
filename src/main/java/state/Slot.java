package state;

public class Slot {
}
