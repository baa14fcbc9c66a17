/*
 * Mutable long holder; the shared Counter owns one, and its value starts at zero.
 */
package meter;

public class MeterCell {
    public long value;
}
