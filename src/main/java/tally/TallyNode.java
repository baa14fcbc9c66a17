package tally;

public class TallyNode {
}
