/*
 * Shared static table of 211 bytes, each zero until assigned.
 */
package app.assets;

public class ByteTable {
    public static byte[] values = new byte[211];
}
