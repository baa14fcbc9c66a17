package app.link;

public class Slot {
}
