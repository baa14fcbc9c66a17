/*
 * Holds one public mutable long value, starting at zero.
 */
package app.stats;

public class LongCell {
    public long value;
}
