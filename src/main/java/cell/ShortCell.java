/*
 * Holds a short value and a slot.Slot taken from Slot.instance().
 */
package cell;

import slot.Slot;

public class ShortCell {
    public short value;
    public Slot next = Slot.instance();
}
