package slot;

public class Slot {
}
