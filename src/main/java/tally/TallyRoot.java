package tally;

public class TallyRoot {
}
