/*
 * Holds a public long count of ticks, starting at zero.
 */
package app.ticks;

public class TickCounter {
    public long ticks;
}
