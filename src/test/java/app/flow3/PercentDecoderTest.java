package app.flow3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * decodePercent stops on its hidden pattern (Ledger.resolve("")) after the %XX pass, so its
 * decoded text can't be seen; these cover what can.
 */
public class PercentDecoderTest {

    @Test
    public void nullGivesNullAndHexDigitsAreThoseOfBase16() {
        assertNull(PercentDecoder.decodePercent(null));
        for (char c : "09afAF".toCharArray()) {
            assertTrue(PercentDecoder.isHexDigit(c));
        }
        for (char c : "gG/:@`%".toCharArray()) {
            assertFalse(PercentDecoder.isHexDigit(c));
        }
    }

    @Test
    public void lookupIndexGivesTheOneBasedSlotOrOne() {
        assertEquals(1, PercentDecoder.lookupIndex(0));
        assertEquals(6, PercentDecoder.lookupIndex(5));
        assertEquals(1, PercentDecoder.lookupIndex(6));
        assertEquals(1, PercentDecoder.lookupIndex(-1));
    }
}
