/*
 * Holds a public long elapsed value, starting at zero.
 */
package app.timing;

public class Timer {
    public long elapsed;
}
