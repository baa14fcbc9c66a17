/*
 * Holds a shared table of 45 doubles, zero until written.
 */
package app.constants;

public class DoubleTable {
    public static double[] values = new double[45];
}
