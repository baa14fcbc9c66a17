/*
 * Holds one static table of 200 longs, all zero at start.
 */
package app.flow2;

public class LongTable {
    public static long[] values = new long[200];
}
