package app.metrics;

import app.shorts.ShortCell;

public class Counter {
    public long total;
    // The chain cells walks back to this counter.
    public Counter cells = this;
    public ShortCell cell = new ShortCell();
}
