/*
 * A plain mutable holder of one short value, which starts at zero.
 */
package app.shorts;

public class ShortCell {
    public short value;
}
