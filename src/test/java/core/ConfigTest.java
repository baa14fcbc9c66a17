/*
 * Checks that Config keeps the string it wraps and bases equality, hashing and toString on it.
 * create returns a new Config holding the given value and leaves the original unchanged. A null
 * value is rejected with a NullPointerException.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConfigTest {

    @Test
    public void keepsItsValueAndComparesByIt() {
        Config config = new Config("alpha");
        Config made = config.create("beta", 'c');

        assertEquals("beta", made.getValue(false, 0, (byte) 0));
        assertEquals("alpha", config.rawValue((short) 0));
        assertEquals(new Config("alpha"), config);
        assertNotEquals(made, config);
        assertNotEquals(config, "alpha");
        assertEquals("alpha".hashCode(), config.hashCode());
        assertTrue(config.toString().endsWith("alpha)"));
        assertThrows(NullPointerException.class, () -> new Config(null));
    }
}
