package app.stats;

public class LongCell {
}
