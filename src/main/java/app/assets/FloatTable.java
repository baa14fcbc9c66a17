/*
 * Holds two shared float tables, of 271 and 191 entries, zero until written.
 */
package app.assets;

public class FloatTable {
    public static float[] values = new float[271];
    public static float[] floatValues = new float[191];
}
