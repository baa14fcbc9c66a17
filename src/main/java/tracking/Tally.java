package tracking;

public class Tally {
    public long total;
    public short level;
    // The chain inner.part walks back to this tally.
    public Tally inner = this;
    public Tally part = this;
}
