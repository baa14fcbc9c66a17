/*
 * Wraps one mutable short value, zero until set.
 */
package app.flow;

public class ShortCell {
    public short value;
}
