package core;

public class Slot {
}
