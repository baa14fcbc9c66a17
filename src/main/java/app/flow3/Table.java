/*
 * Shared static table of 256 doubles, each 0.0 until assigned.
 */
package app.flow3;

public class Table {
    public static double[] values = new double[256];
}
