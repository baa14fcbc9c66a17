/*
 * A single static table of 174 shorts, all zero until something writes to it.
 */
package text;

public class ShortTable {
    public static short[] values = new short[174];
}
