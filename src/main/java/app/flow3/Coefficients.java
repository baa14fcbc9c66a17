/*
 * Shared static array of 28 doubles, each starting at 0.0.
 */
package app.flow3;

public class Coefficients {
    public static double[] values = new double[28];
}
