/*
 * Keeps a shared static table of 99 shorts, all starting at zero.
 */
package app.state;

public class ShortTable {
    public static short[] entries = new short[99];
}
