/*
 * Checks that OrderMode.values returns CANCEL_PREVIOUS, UNORDERED and ORDERED in that order, and a
 * different array object on each call.
 */
package app.core3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

public class OrderModeTest {

    @Test
    public void valuesGivesACopyOfTheThreeModesInOrder() {
        OrderMode[] modes = OrderMode.values(1f, (byte) 0, (byte) 0);

        assertArrayEquals(new OrderMode[] {OrderMode.CANCEL_PREVIOUS, OrderMode.UNORDERED, OrderMode.ORDERED}, modes);
        assertNotSame(modes, OrderMode.values(1f, (byte) 0, (byte) 0));
    }
}
