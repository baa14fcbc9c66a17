/*
 * Holds a shared table of 200 ints, zero until written.
 */
package app.adid;

public class LookupTable {
    public static int[] values = new int[200];
}
