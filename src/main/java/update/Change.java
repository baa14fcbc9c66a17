package update;

public class Change {
}
