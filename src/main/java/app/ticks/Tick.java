/*
 * Holds one public long value, starting at zero.
 */
package app.ticks;

public class Tick {
    public long value;
}
