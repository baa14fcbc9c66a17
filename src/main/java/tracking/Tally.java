package tracking;

public class Tally {
}
