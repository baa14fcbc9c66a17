/*
 * Shared static array of 45 doubles, each starting at 0.0.
 */
package app.flow3;

public class DoubleTable {
    public static double[] values = new double[45];
}
