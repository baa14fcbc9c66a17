/*
 * Holds a shared table of 256 bytes, zero until written.
 */
package app.common;

public class ByteData {
    public static byte[] values = new byte[256];
}
